/*
 * A fixed-size Swing component that holds one image and leaves the drawing to ImageComponentUI,
 * which UIManager finds under the ID that the static block registers. setImage fires an "image"
 * property change, then revalidates and repaints. setAspect checks and stores a size and fires
 * "aspect". The constructor's size becomes the minimum, maximum and preferred size, and reshape
 * keeps the bounds at that size.
 */
package com.garrara.swing;

import com.garrara.logging.Logger;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public class ImageComponent extends JComponent {

    public ImageComponent(int width, int height) {
        _log.entry();
        // Installing the delegate here works because the static block has already run at class
        // initialisation, before any constructor.
        updateUI();
        _img = null;
        _aspect = null;
        _max_size = null;
        Dimension d = new Dimension(width, height);
        setMinimumSize(d);
        setMaximumSize(d);
        setPreferredSize(d);
        _log.exit();
    }

    public BufferedImage getImage() {
        _log.entry();
        _log.exit(_img);
        return _img;
    }

    public void setAspect(Dimension d) {
        _log.entry(new Object[]{d});
        // Zero or negative sides are rejected: a 4x0 size throws IllegalArgumentException before
        // any event fires.
        if (d.width <= 0 || d.height <= 0) {
            IllegalArgumentException e = new IllegalArgumentException();
            _log.throwing(e);
            throw e;
        }
        firePropertyChange("aspect", _aspect, d);
        _aspect = d;
        _log.exit();
    }

    public void setImage(BufferedImage image) {
        _log.entry(new Object[]{image});
        // Old and new values are passed explicitly, and no event goes out when the same non-null
        // image is set again.
        firePropertyChange("image", _img, image);
        _img = image;
        revalidate();
        repaint();
        _log.exit();
    }

    public ImageComponentUI getUI() {
        _log.entry();
        // The cast holds as long as the delegate was installed by updateUI, which always supplies
        // an ImageComponentUI.
        ImageComponentUI icui = (ImageComponentUI) ui;
        _log.exit(icui);
        return icui;
    }
    
    public String getUIClassID() {
        _log.entry();
        String id = "ImageComponentUI";
        _log.exit(id);
        return id;
    }

    // Always takes the preferred size, ignoring the requested width/height.
    public void reshape(int x, int y, int w, int h) {
        _log.entry(new Object[]{new Integer(x), new Integer(y), new Integer(w), new Integer(h)});
        Dimension d = getPreferredSize();
        super.reshape(x, y, d.width, d.height);
        _log.exit();
    }
    
    protected void setUI(ComponentUI newUI) {
        _log.entry(new Object[]{newUI});
        super.setUI(newUI);
        _log.exit();
    }

    public void updateUI() {
        _log.entry();
        // UIManager.getUI looks up the value of getUIClassID in the defaults and calls the static
        // createUI of the class registered there.
        setUI((ImageComponentUI) UIManager.getUI(this));
        _log.exit();
    }

    private BufferedImage _img;
    private Dimension _aspect;
    private Dimension _max_size;
    private static Logger _log;

    // Register the UI delegate so UIManager.getUI can find it.
    static {
        UIDefaults defaults = UIManager.getDefaults();
        defaults.put("ImageComponentUI", ImageComponentUI.class.getName());
        _log = Logger.getLogger();
    }
}
