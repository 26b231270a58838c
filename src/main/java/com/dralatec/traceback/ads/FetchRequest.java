package com.dralatec.traceback.ads;

/**
 * What is fetched from the backend for an ad source.
 */
public final class FetchRequest {

    /** The trace config of one ad source, at its path on the backend. */
    public static final class Source {
        private final String path;

        public Source(String path) {
            // The path is kept as given; nothing checks or changes it.
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
