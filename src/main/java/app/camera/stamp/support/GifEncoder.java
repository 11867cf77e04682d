package app.camera.stamp.support;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Writes an animated GIF (GIF89a) to out, one frame at a time. The caller writes the "GIF89a"
 * header with writeString and sets started; each addFrame then writes one image with a palette of
 * its own, and the caller ends the file with the trailer byte ';'. The first frame also writes the
 * logical screen (its size) and the NETSCAPE2.0 block that loops the animation for ever. Every frame
 * is shown for 100 ms.
 */
public class GifEncoder {

    /** Frame delay in hundredths of a second. */
    static final int DELAY = 10;

    public OutputStream out;
    public boolean started = false;
    public boolean firstFrame = true;

    /** The frame being written. */
    public Bitmap frameImage;
    /** Its pixels as red, green, blue bytes. */
    public byte[] framePixels;
    /** Its pixels as indexes into colorTable. */
    public byte[] indexedPixels;
    /** Its palette: 256 colours as red, green, blue bytes. */
    public byte[] colorTable;

    int width;
    int height;

    /** LZW dictionary: (prefix code << 8 | byte) -> (generation << 12 | code). */
    int[] dictionary;
    int generation;

    int bitBuffer;
    int bitCount;
    final byte[] block = new byte[255];
    int blockSize;

    public void writeString(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            out.write((byte) s.charAt(i));
        }
    }

    /** Writes image as the next frame; a null image, or one before the header, is skipped. */
    public boolean addFrame(Bitmap image) {
        if (image == null || !started) {
            return false;
        }
        try {
            frameImage = image;
            readPixels();
            buildPalette();
            if (firstFrame) {
                width = image.getWidth();
                height = image.getHeight();
                writeScreen();
                writeLoop();
                firstFrame = false;
            }
            writeGraphicControl();
            writeImageDescriptor();
            out.write(colorTable);
            writeImageData();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    void readPixels() {
        int w = frameImage.getWidth();
        int h = frameImage.getHeight();
        int[] argb = new int[w * h];
        frameImage.getPixels(argb, 0, w, 0, 0, w, h);
        framePixels = new byte[argb.length * 3];
        for (int i = 0; i < argb.length; i++) {
            framePixels[i * 3] = (byte) (argb[i] >> 16);
            framePixels[i * 3 + 1] = (byte) (argb[i] >> 8);
            framePixels[i * 3 + 2] = (byte) argb[i];
        }
    }

    /**
     * Median cut over the frame's colours cut to 5 bits a channel: the box holding the most pixels
     * times its longest side is split at the median of that side until there are 256 boxes (or no
     * box can be split); each box's colour is the mean of its pixels.
     */
    void buildPalette() {
        int n = framePixels.length / 3;
        int[] count = new int[32768];
        long[] sum = new long[32768 * 3];
        int[] cell = new int[n];
        for (int i = 0; i < n; i++) {
            int r = framePixels[i * 3] & 0xFF, g = framePixels[i * 3 + 1] & 0xFF, b = framePixels[i * 3 + 2] & 0xFF;
            int c = (r >> 3) << 10 | (g >> 3) << 5 | (b >> 3);
            cell[i] = c;
            count[c]++;
            sum[c * 3] += r;
            sum[c * 3 + 1] += g;
            sum[c * 3 + 2] += b;
        }
        int used = 0;
        int[] cells = new int[32768];
        for (int c = 0; c < 32768; c++) {
            if (count[c] > 0) {
                cells[used++] = c;
            }
        }
        // boxes are ranges [start[k], end[k]) of cells
        int[] start = new int[256];
        int[] end = new int[256];
        int boxes = 1;
        end[0] = used;
        while (boxes < 256) {
            int best = -1, bestAxis = 0;
            long bestScore = 0;
            for (int k = 0; k < boxes; k++) {
                if (end[k] - start[k] < 2) {
                    continue;
                }
                long pixels = 0;
                int[] lo = {31, 31, 31}, hi = {0, 0, 0};
                for (int j = start[k]; j < end[k]; j++) {
                    pixels += count[cells[j]];
                    for (int a = 0; a < 3; a++) {
                        int v = channel(cells[j], a);
                        lo[a] = Math.min(lo[a], v);
                        hi[a] = Math.max(hi[a], v);
                    }
                }
                int axis = 0;
                for (int a = 1; a < 3; a++) {
                    if (hi[a] - lo[a] > hi[axis] - lo[axis]) {
                        axis = a;
                    }
                }
                long score = pixels * (hi[axis] - lo[axis] + 1);
                if (score > bestScore) {
                    best = k;
                    bestAxis = axis;
                    bestScore = score;
                }
            }
            if (best < 0) {
                break;
            }
            int s = start[best], e = end[best];
            int[] keys = new int[e - s];
            long total = 0;
            for (int j = s; j < e; j++) {
                keys[j - s] = channel(cells[j], bestAxis) << 15 | cells[j];
                total += count[cells[j]];
            }
            Arrays.sort(keys);
            int split = s + 1;
            long seen = 0;
            for (int j = s; j < e; j++) {
                cells[j] = keys[j - s] & 0x7FFF;
            }
            for (int j = s; j < e - 1; j++) {
                seen += count[cells[j]];
                split = j + 1;
                if (seen * 2 >= total) {
                    break;
                }
            }
            start[boxes] = split;
            end[boxes] = e;
            end[best] = split;
            boxes++;
        }
        colorTable = new byte[768];
        int[] index = new int[32768];
        for (int k = 0; k < boxes; k++) {
            long pixels = 0, r = 0, g = 0, b = 0;
            for (int j = start[k]; j < end[k]; j++) {
                int c = cells[j];
                index[c] = k;
                pixels += count[c];
                r += sum[c * 3];
                g += sum[c * 3 + 1];
                b += sum[c * 3 + 2];
            }
            if (pixels > 0) {
                colorTable[k * 3] = (byte) (r / pixels);
                colorTable[k * 3 + 1] = (byte) (g / pixels);
                colorTable[k * 3 + 2] = (byte) (b / pixels);
            }
        }
        indexedPixels = new byte[n];
        for (int i = 0; i < n; i++) {
            indexedPixels[i] = (byte) index[cell[i]];
        }
    }

    static int channel(int cell, int axis) {
        return cell >> (10 - 5 * axis) & 31;
    }

    /** Logical screen descriptor: size, no global colour table, 8 bits a primary. */
    void writeScreen() throws IOException {
        writeShort(width);
        writeShort(height);
        out.write(0x70);
        out.write(0);
        out.write(0);
    }

    /** NETSCAPE2.0 application extension: loop count 0, for ever. */
    void writeLoop() throws IOException {
        out.write(0x21);
        out.write(0xFF);
        out.write(11);
        writeString("NETSCAPE2.0");
        out.write(3);
        out.write(1);
        writeShort(0);
        out.write(0);
    }

    void writeGraphicControl() throws IOException {
        out.write(0x21);
        out.write(0xF9);
        out.write(4);
        out.write(0);
        writeShort(DELAY);
        out.write(0);
        out.write(0);
    }

    /** Image descriptor at the top left, with a local colour table of 256 entries. */
    void writeImageDescriptor() throws IOException {
        out.write(0x2C);
        writeShort(0);
        writeShort(0);
        writeShort(frameImage.getWidth());
        writeShort(frameImage.getHeight());
        out.write(0x80 | 7);
    }

    /** LZW with 8-bit roots, in data sub-blocks of at most 255 bytes. */
    void writeImageData() throws IOException {
        final int clear = 256, end = 257;
        out.write(8);
        if (dictionary == null) {
            dictionary = new int[4096 << 8];
        }
        bitBuffer = 0;
        bitCount = 0;
        blockSize = 0;
        int codeSize = 9;
        int next = end + 1;
        generation++;
        writeCode(clear, codeSize);
        int prefix = indexedPixels[0] & 0xFF;
        for (int i = 1; i < indexedPixels.length; i++) {
            int b = indexedPixels[i] & 0xFF;
            int key = prefix << 8 | b;
            int entry = dictionary[key];
            if (entry >>> 12 == generation) {
                prefix = entry & 0xFFF;
                continue;
            }
            writeCode(prefix, codeSize);
            // the reader adds its entry one code later, so the width follows the count before this one
            if (next == 1 << codeSize && codeSize < 12) {
                codeSize++;
            }
            if (next < 4096) {
                dictionary[key] = generation << 12 | next++;
            } else {
                writeCode(clear, codeSize);
                generation++;
                codeSize = 9;
                next = end + 1;
            }
            prefix = b;
        }
        writeCode(prefix, codeSize);
        if (next == 1 << codeSize && codeSize < 12) {
            codeSize++;
        }
        writeCode(end, codeSize);
        if (bitCount > 0) {
            writeByte(bitBuffer & 0xFF);
        }
        if (blockSize > 0) {
            out.write(blockSize);
            out.write(block, 0, blockSize);
        }
        out.write(0);
    }

    void writeCode(int code, int size) throws IOException {
        bitBuffer |= code << bitCount;
        bitCount += size;
        while (bitCount >= 8) {
            writeByte(bitBuffer & 0xFF);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
    }

    void writeByte(int b) throws IOException {
        block[blockSize++] = (byte) b;
        if (blockSize == 255) {
            out.write(255);
            out.write(block, 0, 255);
            blockSize = 0;
        }
    }

    void writeShort(int v) throws IOException {
        out.write(v & 0xFF);
        out.write(v >> 8 & 0xFF);
    }
}
