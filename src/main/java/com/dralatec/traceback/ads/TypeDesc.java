package com.dralatec.traceback.ads;

import java.util.Objects;

/**
 * Where a script's expression stands: its source and line.
 */
public final class TypeDesc {
    private final String source;
    private final int line;

    private TypeDesc(String source, int line) {
        this.source = source;
        this.line = line;
    }

    public static TypeDesc of(String source, int line) {
        return new TypeDesc(source, line);
    }

    public int getLine() {
        return line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeDesc && ((TypeDesc) o).line == line && Objects.equals(((TypeDesc) o).source, source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, line);
    }

    @Override
    public String toString() {
        return source + ":" + line;
    }
}
