/*
 * Stand-in for the JPEG codec of older JDKs (com.sun.image.codec.jpeg), which no JDK since 7
 * ships: only the members this project calls. Decoding is handed on to the JDK's own
 * javax.imageio JPEG reader.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class JPEGCodec {

    public static JPEGImageDecoder createJPEGDecoder(final InputStream src) {
        return new JPEGImageDecoder() {
            public BufferedImage decodeAsBufferedImage() throws IOException {
                // The JPEG reader alone, so that another format is refused, not decoded.
                ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
                // Closing this stream drops its cache but leaves src open for the caller.
                ImageInputStream in = ImageIO.createImageInputStream(src);
                try {
                    reader.setInput(in, true, true);
                    return reader.read(0);
                } finally {
                    reader.dispose();
                    in.close();
                }
            }
        };
    }

    private JPEGCodec() {
    }
}
