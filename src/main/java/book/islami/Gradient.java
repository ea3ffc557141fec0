package book.islami;

import javax.microedition.lcdui.Graphics;

/**
 * this class is used to create gradient color effect and includes a method for calculating middle color
 * of two colors
 */
public class Gradient {

    /**
     * to get the gradation direction : Top to Bottom And Left to Right
     */
    public static final int VERTICAL = 0, HORIZONTAL = 1;

    /**
     * paint a gradient effect into box
     * @param g Graphics of the screen
     * @param start start color
     * @param end end color
     * @param x x position
     * @param y y position
     * @param width width of the box
     * @param height height of the box
     * @param direction direction of gradation
     */
    public static void gradientBox(Graphics g, int start, int end,
            int x, int y, int width, int height, int direction) {
        // Draws one line per pixel along the chosen axis. The weight for start runs from
        // iterations down to 0. With height 1 this divides by zero.
        int iterations = (direction == VERTICAL) ? height : width;
        for(int i = 0; i < iterations; i++) {
            int c = midColor(start, end, (iterations-(i+1))*iterations/(iterations-1), iterations);
            g.setColor(c);
            if(direction == VERTICAL)
                g.drawLine(x, y + i, x + width - 1, y + i);
            else
                g.drawLine(x + i, y, x + i, y + height - 1);
        }
    }

    /**
     * calculate mid color of two colors
     * @param c1 first color
     * @param c2 second color
     * @param len1 length for first color
     * @param len2 length for second color
     * @return mid color
     */
    static int midColor(int c1, int c2, int len1, int len2) {
        // Blends each 8-bit channel linearly. len1/len2 is the share of c1. Example: len1 = len2
        // gives c1, and len1 = 0 gives c2.
        int r1 =(((c1>> 16)&0xFF)*len1 + ((c2>> 16)&0xFF)*(len2-len1)) /len2;
        int g1 =(((c1>> 8)&0xFF)*len1 + ((c2>> 8)&0xFF)*(len2-len1)) /len2;
        int b1 =(((c1>> 0)&0xFF)*len1 + ((c2>> 0)&0xFF)*(len2-len1)) /len2;
        // Repacks the channels as 0xRRGGBB with no alpha.
        return (((r1<<8) | g1)<<8) | b1;
    }

}
