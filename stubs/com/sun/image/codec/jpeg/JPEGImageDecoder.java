/*
 * Stand-in for the JPEG codec of older JDKs (com.sun.image.codec.jpeg), which no JDK since 7
 * ships: only the members this project calls. See JPEGCodec.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageDecoder {

    // Decodes the whole stream; input that is not a JPEG throws an IOException.
    BufferedImage decodeAsBufferedImage() throws IOException;
}
