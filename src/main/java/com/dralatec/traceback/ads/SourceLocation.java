package com.dralatec.traceback.ads;

import java.util.Objects;

/**
 * Where a script's expression stands: its source and line.
 */
public final class SourceLocation {
    private final String source;
    private final int line;

    private SourceLocation(String source, int line) {
        this.source = source;
        this.line = line;
    }

    public static SourceLocation of(String source, int line) {
        return new SourceLocation(source, line);
    }

    public int getLine() {
        return line;
    }

    @Override
    public boolean equals(Object o) {
        // Source may be null; Objects.equals counts two nulls as equal.
        return o instanceof SourceLocation && ((SourceLocation) o).line == line && Objects.equals(((SourceLocation) o).source, source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, line);
    }

    @Override
    public String toString() {
        // A null source prints as "null", e.g. "null:0".
        return source + ":" + line;
    }
}
