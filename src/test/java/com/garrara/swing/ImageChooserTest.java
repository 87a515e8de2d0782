/*
 * Drives ImageChooser through its accessory, whose first component is the import button and whose
 * second is the preview. One test expects import to approve only a selected regular file; the
 * other expects the preview to show a selected file's image only when it decodes as a JPEG.
 */
package com.garrara.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageChooserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void importApprovesOnlyARegularFile() throws Exception {
        ImageChooser chooser = new ImageChooser();
        List<String> fired = new ArrayList<>();
        chooser.addActionListener(e -> fired.add(e.getActionCommand()));
        JButton importButton = (JButton) ((Container) chooser.getAccessory()).getComponent(0);

        // Nothing is selected yet, and next a folder is, so neither click should fire.
        importButton.doClick();
        chooser.setSelectedFile(tmp.newFolder("folder"));
        importButton.doClick();
        assertEquals(List.of(), fired);

        chooser.setSelectedFile(tmp.newFile("photo.jpg"));
        importButton.doClick();
        // The file is empty, so approval depends on it being a regular file, not on its content.
        assertEquals(List.of(JFileChooser.APPROVE_SELECTION), fired);
    }

    @Test
    public void selectingAJpegShowsItInThePreview() throws Exception {
        File jpeg = tmp.newFile("photo.jpg");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpeg", jpeg);
        // PNG data under a .jpg name passes a name filter but is expected to fail JPEG decoding.
        File png = tmp.newFile("png.jpg");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        File text = tmp.newFile("text.jpg");
        Files.writeString(text.toPath(), "not an image");
        ImageChooser chooser = new ImageChooser();
        ImageComponent preview =
            (ImageComponent) ((Container) chooser.getAccessory()).getComponent(1);

        chooser.setSelectedFile(jpeg);
        assertEquals(200, preview.getImage().getWidth());
        assertEquals(100, preview.getImage().getHeight());
        chooser.setSelectedFile(png);
        assertNull(preview.getImage());

        // Selecting the JPEG before each bad file shows that the preview is cleared, not merely
        // never filled.
        chooser.setSelectedFile(jpeg);
        chooser.setSelectedFile(text);
        assertNull(preview.getImage());

        chooser.setSelectedFile(jpeg);
        chooser.setSelectedFile(null);
        assertNull(preview.getImage());
    }
}
