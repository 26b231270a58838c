// Stand-in for the InMobi SDK's ad container: its data model and the enums the bridge names.
package com.inmobi.ads;

public interface AdContainer {
    Object getDataModel();

    class RenderingProperties {
        public enum PlacementType { PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN }
    }

    enum EventType {}
}
