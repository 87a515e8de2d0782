/*
 * A chooser accessory panel that puts an image preview above an "Import Image" button in a
 * BorderLayout. Each button click is passed on as a new event with command IMPORT to the listeners
 * added through addActionListener. The panel's minimum, preferred and maximum sizes come from fit.
 * It makes the panel as wide as the wider part and as tall as both parts together.
 */
package com.garrara.swing;

import com.garrara.logging.Logger;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class PreviewAccessory extends JPanel {

    public static final String IMPORT = "Import Image";
    
    class ImportListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            _log.entry(new Object[]{e});
            // The new event names the inner listener, not the panel or the button, as its source,
            // and keeps only the original event's ID.
            ActionEvent e2 = new ActionEvent(this, e.getID(), IMPORT);
            // Listeners run in the order they were added; a listener added twice is called twice.
            Iterator i = _listeners.iterator();
            while (i.hasNext()) {
                ActionListener l = (ActionListener) i.next();
                l.actionPerformed(e2);
            }
            _log.exit();
        }
    }

    public PreviewAccessory() {
        super(new BorderLayout());
        _log.entry();
        _import = new JButton(IMPORT);
        _import.addActionListener(new ImportListener());
        add(_import, BorderLayout.SOUTH);
        // 120 by 160 becomes the preview's minimum, maximum and preferred size.
        _preview = new ImageComponent(120, 160);
        _preview.setBorder(new BevelBorder(BevelBorder.LOWERED));
        add(_preview, BorderLayout.CENTER);
        _listeners = new Vector();
        _log.exit();
    }

    public void addActionListener(ActionListener listener) {
        _log.entry(new Object[]{listener});
        _listeners.add(listener);
        _log.exit();
    }

    public Dimension getMaximumSize() {
        _log.entry();
        Dimension d1 = _import.getMaximumSize();
        Dimension d2 = _preview.getMaximumSize();
        Dimension d = fit(d1, d2);
        _log.exit(d);
        return d;
    }

    public Dimension getMinimumSize() {
        _log.entry();
        Dimension d1 = _import.getMinimumSize();
        Dimension d2 = _preview.getMinimumSize();
        Dimension d = fit(d1, d2);
        _log.exit(d);
        return d;
    }
    
    public Dimension getPreferredSize() {
        _log.entry();
        Dimension d1 = _import.getPreferredSize();
        Dimension d2 = _preview.getPreferredSize();
        // E.g. a 100x25 button over the 120x160 preview gives 120 wide by 25+160 = 185 high.
        Dimension d = fit(d1, d2);
        _log.exit(d);
        return d;
    }

    public void setImage(BufferedImage img) {
        _log.entry(new Object[]{img});
        _preview.setImage(img);
        _log.exit();
    }

    // Stacks d1 above d2: widest width, summed height.
    protected Dimension fit(Dimension d1, Dimension d2) {
        _log.entry(new Object[]{d1, d2});
        // Null comes back only when both sizes are null; a single null side counts as nothing, so
        // the other size comes back unchanged.
        if (d1 == null && d2 == null) {
            _log.exit(null);
            return null;
        }
        int w = 0;
        int h = 0;
        if (d1 != null) {
            w = d1.width;
            h = d1.height;
        }
        if (d2 != null) {
            if (w < d2.width) {
                w = d2.width;
            }
            h += d2.height;
        }
        Dimension d = new Dimension(w, h);
        _log.exit(d);
        return d;
    }

    private Vector _listeners;
    private JButton _import;
    private ImageComponent _preview;
    private static Logger _log = Logger.getLogger();
}
