/*
 * A shared, stateless UI delegate that paints an ImageComponent's image scaled to fit inside the
 * component's border insets. createUI hands every component the same instance. Sharing works
 * because paint reads everything it needs from the component passed in.
 */
package com.garrara.swing;

import com.garrara.logging.Logger;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;

public class ImageComponentUI extends ComponentUI {

    public static ComponentUI createUI(JComponent c) {
        _log.entry(new Object[]{c});
        _log.exit(_inst);
        return _inst;
    }
    
    public void paint(Graphics g, JComponent c) {
        _log.entry(new Object[]{g, c});
        Graphics2D g2 = (Graphics2D) g;
        ImageComponent ic = (ImageComponent) c;
        BufferedImage img = ic.getImage();
        // With no image the method returns at once and draws nothing.
        if (img == null) {
            _log.exit();
            return;
        }
        int x = 0, y = 0;
        int w = ic.getWidth();
        int h = ic.getHeight();
        int w2 = img.getWidth();
        int h2 = img.getHeight();
        Border b = ic.getBorder();
        if (b != null) {
            Insets i = b.getBorderInsets(ic);
            x = i.left;
            y = i.top;
            w -= (x + i.right);
            h -= (y + i.bottom);
        }
        // Scale to fit inside the insets keeping the aspect ratio,
        // centering along the axis with space left over.
        double s = (double) w / w2;
        // E.g. a 120x160 area and a 400x300 image give s=0.3 and a height of 90, which fits, so y
        // grows by (160-90)/2 = 35.
        if (s * h2 > h) {
            s = (double) h / h2;
            // The compound assignment narrows the double offset back into the int, dropping any
            // fraction.
            x += ((w - (s * w2)) / 2.0);
        } else {
            y += ((h - (s * h2)) / 2.0);
        }
        AffineTransform t = new AffineTransform();
        t.translate(x, y);
        t.scale(s, s);
        g2.drawImage(img, t, null);
        super.paint(g, c);
        _log.exit();
    }

    private ImageComponentUI() {
    }

    private static ImageComponentUI _inst = new ImageComponentUI();
    private static Logger _log = Logger.getLogger();
}
