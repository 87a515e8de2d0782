import com.garrara.swing.ImageChooser;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * Opens an ImageChooser, on the folder given as argument if any, and prints the file imported.
 */
public class ChooseImage {

    public static void main(String[] args) {
        ImageChooser chooser = new ImageChooser();
        if (args.length > 0) {
            chooser.setCurrentDirectory(new File(args[0]));
        }
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            System.out.println(chooser.getSelectedFile().getAbsolutePath());
        } else {
            System.out.println("No image was chosen.");
        }
    }
}
