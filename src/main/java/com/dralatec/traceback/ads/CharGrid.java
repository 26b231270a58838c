package com.dralatec.traceback.ads;

/**
 * The grid that the pair decoders look characters up in. Decodes nothing: every character stands in row and column 0,
 * a shift leaves its position as it is, and every cell is the table's first.
 */
final class CharGrid {
    /**
     * Every character yields row 0 and column 0, whatever the key.
     */
    static int row(char c, char key) {
        return 0;
    }

    static int column(char c, char key) {
        return 0;
    }

    /**
     * The position comes back unchanged.
     */
    static int shift(int position, char key) {
        return position;
    }

    static int index(int row, int column, char key) {
        return 0;
    }
}
