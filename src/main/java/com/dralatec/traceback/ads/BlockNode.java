package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A block: its statements in order, up to the first that does not end normally.
 */
public final class BlockNode extends Node {
    private final List<Node> nodes;

    BlockNode(List<Node> nodes) {
        this.nodes = nodes;
    }

    @Override
    Object execute(Scope scope, CallContext context) throws Exception {
        // A non-null completion, such as BREAK, stops the block and is handed up. Null means go
        // on.
        for (Node node : nodes) {
            Object completion = node.execute(scope, context);
            if (completion != null) {
                return completion;
            }
        }
        return null;
    }

    @Override
    Object[] parts() {
        return new Object[]{nodes};
    }
}
