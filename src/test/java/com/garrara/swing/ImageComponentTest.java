/*
 * Checks ImageComponent's painting and sizing at a 100x160 size: the image is scaled to fit inside
 * the border, keeping its shape, and centred along the spare axis, while setBounds keeps the
 * position asked for but not the size.
 */
package com.garrara.swing;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.border.EmptyBorder;

import org.junit.Test;

public class ImageComponentTest {

    @Test
    public void paintScalesAWideImageToFitAndCentresItDown() {
        ImageComponent component = new ImageComponent(100, 160);

        // 200x100 scales by a half to 100x50, and the 110 rows left over split into 55 above and
        // 55 below.
        assertEquals(new Rectangle(0, 55, 100, 50), paintedArea(component, 200, 100));
    }

    @Test
    public void paintFitsATallImageInsideTheBorderAndCentresItAcross() {
        ImageComponent component = new ImageComponent(100, 160);
        component.setBorder(new EmptyBorder(10, 10, 10, 10));

        // 80x140 inside the border; 80x320 scales by 7/16 to 35x140, 22 columns in.
        assertEquals(new Rectangle(32, 10, 35, 140), paintedArea(component, 80, 320));
    }

    @Test
    public void reshapeKeepsThePinnedSize() {
        ImageComponent component = new ImageComponent(100, 160);

        component.setBounds(5, 6, 300, 40);

        // The location 5,6 is taken; the 300x40 size is not.
        assertEquals(new Rectangle(5, 6, 100, 160), component.getBounds());
    }

    // Paints a white image of the given size and returns the bounds of the pixels painted.
    private static Rectangle paintedArea(ImageComponent component, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.dispose();
        component.setImage(image);
        component.setSize(100, 160);
        // An ARGB canvas starts with every pixel 0, fully transparent, so any nonzero pixel was
        // painted by the component.
        BufferedImage canvas = new BufferedImage(100, 160, BufferedImage.TYPE_INT_ARGB);
        g = canvas.createGraphics();
        component.paint(g);
        g.dispose();
        Rectangle painted = null;
        for (int y = 0; y < canvas.getHeight(); y++) {
            for (int x = 0; x < canvas.getWidth(); x++) {
                if (canvas.getRGB(x, y) != 0) {
                    Rectangle pixel = new Rectangle(x, y, 1, 1);
                    // The union of all painted pixels is their bounding box; with none painted the
                    // method returns null.
                    painted = painted == null ? pixel : painted.union(pixel);
                }
            }
        }
        return painted;
    }
}
