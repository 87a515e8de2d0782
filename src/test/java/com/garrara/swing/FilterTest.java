/*
 * Checks which files Filter.getInstance accepts: folders pass whatever their name, and plain files
 * pass only with a JPEG extension in any letter case.
 */
package com.garrara.swing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void passesFoldersAndJpegFilesOnly() throws Exception {
        Filter filter = Filter.getInstance();

        // A folder named like a PNG still passes, so its name is not checked.
        assertTrue(filter.accept(tmp.newFolder("pictures.png")));
        assertTrue(filter.accept(new File("photo.jpg")));
        assertTrue(filter.accept(new File("PHOTO.JPEG")));
        assertFalse(filter.accept(new File("photo.png")));
    }
}
