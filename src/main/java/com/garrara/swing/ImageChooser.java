/*
 * A file chooser for picking one JPEG file, with a preview panel in place of the usual buttons.
 * Each change of the selected file decodes that file and shows it in the preview. The preview is
 * cleared if there is no file or decoding fails. Pressing the preview's import button approves the
 * current selection through approveSelection.
 */
package com.garrara.swing;

import com.garrara.logging.Logger;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFileChooser;

public class ImageChooser extends JFileChooser {

    public ImageChooser() {
        _log.entry();
        _preview = new PreviewAccessory();
        _preview.addActionListener(new ImportListener());
        addPropertyChangeListener(
            JFileChooser.SELECTED_FILE_CHANGED_PROPERTY,
            new BrowseListener()
        );
        setAccessory(_preview);
        // The standard approve and cancel buttons are hidden, so the preview's import button
        // stands in for approve.
        setControlButtonsAreShown(false);
        setFileFilter(Filter.getInstance());
        setFileSelectionMode(JFileChooser.FILES_ONLY);
        setMultiSelectionEnabled(false);
        _log.exit();
    }

    class BrowseListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent evt) {
            _log.entry(new Object[]{evt});
            // Reads the chooser's current selection rather than the event's new value; it is null
            // when the selection has been cleared.
            File file = getSelectedFile();
            if (file == null) {
                _preview.setImage(null);
            } else {
                FileInputStream in = null;
                try {
                    in = new FileInputStream(file);
                    JPEGImageDecoder decoder = JPEGCodec.createJPEGDecoder(in);
                    BufferedImage img = decoder.decodeAsBufferedImage();
                    _preview.setImage(img);
                } catch (Exception e) {
                    _preview.setImage(null);
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            // nothing useful to do on close failure
                        }
                    }
                }
            }
            _log.exit();
        }
    }

    class ImportListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            _log.entry(new Object[]{e});
            File f = getSelectedFile();
            // Checking isFile skips a typed name that does not exist or names a directory.
            if (f != null && f.isFile()) {
                approveSelection();
            }
            _log.exit();
        }
    }

    private PreviewAccessory _preview;
    private static Logger _log = Logger.getLogger();
}
