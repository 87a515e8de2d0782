/*
 * Singleton chooser filter: directories always pass so the user can keep navigating, and other
 * files pass only with a .jpg or .jpeg ending.
 */
package com.garrara.swing;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class Filter extends FileFilter {

    public static Filter getInstance() {
        return _inst;
    }

    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        // Lowercasing first lets PHOTO.JPG match too.
        String fname = f.getName().toLowerCase();
        if (fname.endsWith(".jpg")) {
            return true;
        }
        if (fname.endsWith(".jpeg")) {
            return true;
        }
        return false;
    }

    public String getDescription() {
        return "JPEG Images";
    }

    private Filter() {
    }

    private static Filter _inst = new Filter();
}
