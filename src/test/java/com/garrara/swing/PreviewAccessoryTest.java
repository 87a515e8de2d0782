/*
 * Checks that PreviewAccessory's import button calls each listener in the order added, with the
 * IMPORT command, and that its preferred size stacks the button over a 160-high preview at least
 * 120 wide.
 */
package com.garrara.swing;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import org.junit.Test;

public class PreviewAccessoryTest {

    @Test
    public void importCallsListenersInOrderWithTheImportCommand() {
        PreviewAccessory accessory = new PreviewAccessory();
        List<String> calls = new ArrayList<>();
        accessory.addActionListener(e -> calls.add("first " + e.getActionCommand()));
        accessory.addActionListener(e -> calls.add("second " + e.getActionCommand()));

        ((JButton) accessory.getComponent(0)).doClick();

        assertEquals(List.of("first " + PreviewAccessory.IMPORT,
                             "second " + PreviewAccessory.IMPORT), calls);
    }

    @Test
    public void preferredSizeStacksTheButtonAboveThePreview() {
        PreviewAccessory accessory = new PreviewAccessory();
        Dimension button = accessory.getComponent(0).getPreferredSize();

        // With a 90x25 button, for example, the expected size is 120x185; a button wider than 120
        // sets the width itself.
        assertEquals(new Dimension(Math.max(button.width, 120), button.height + 160),
                     accessory.getPreferredSize());
    }
}
