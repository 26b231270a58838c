package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Trace scripts parsed from tokens as far as the hidden token texts allow, the texts taken from the parser's own
 * decoder; where they don't, the tree is built from its classes.
 */
@RunWith(RobolectricTestRunner.class)
public class TraceScriptTest {

    /**
     * The scripts below use token texts only from the parser's own decoder.
     */
    private static String tok(int length, int offset, char key) throws Exception {
        return TestSdk.decode(ExpressionParser.class, "decodeString", length, offset, key);
    }

    private static String config(int length, int offset, char key) throws Exception {
        return TestSdk.decode(TraceConfig.class, "decodeChars", length, offset, key);
    }

    private static BlockNode program(String text) {
        // "test" names the source both for the tokenizer and in parse locations.
        return new ExpressionParser("test", text).parse(TraceTokenizer.tokenize("test", text, text));
    }

    private static Object run(BlockNode program, Scope scope) throws Exception {
        // Runs the program with no parameters and an empty argument list, and returns its value.
        return new ActionRunner(Collections.<String>emptyList(), program).call(scope, null, new ArrayList<Object>()).getValue();
    }

    /** A bridge of two handlers that notes each call. */
    static final class CountingBridge extends JsBridge {
        final List<String> calls = new ArrayList<>();

        CountingBridge() {
            super("counting", null);
        }

        @Override
        public String getName() {
            return "1.0";
        }

        @Override
        Map<String, Handler> createHandlerMap() {
            Map<String, Handler> handlers = new HashMap<>();
            handlers.put("start", new Handler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    calls.add("start" + args);
                    // start returns 20, which the first script multiplies by 3.
                    return 20;
                }
            });
            handlers.put("scale", new Handler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    calls.add("scale" + args);
                    return ((Integer) args.get(0)) * (Integer) args.get(1);
                }
            });
            return handlers;
        }

        @Override
        Class findClassByName(String className) {
            // Every class lookup finds nothing.
            return null;
        }
    }

    @Test
    public void scriptCallsTheBridgesHandlersAndReturnsItsValue() throws Exception {
        String lb = tok(1, 0, '\0'), rb = tok(1, 761, '\0'), end = tok(1, 43, '\u4c90');
        String dot = tok(1, 781, '\0'), lp = tok(1, 107, '\0'), rp = tok(1, 148, '\0');
        String self = tok(5, 1015, '\0'), assign = tok(1, 783, '\u1e28'), ret = tok(6, 54, '\u7714');
        String times = tok(1, 779, '\u79f9');
        CountingBridge bridge = new CountingBridge();
        bridge.registerHandlers();
        Scope scope = new Scope(new HashMap<String, Object>(), Scope.getInstance(), true);
        scope.put(self, bridge);

        // self.start() gives 20, and 20 × 3 = 60. start is called once, with no arguments.
        BlockNode parsed = program(lb + " total " + assign + " " + self + dot + "start" + lp + rp + end
                + " " + ret + " total " + times + " 3 " + end + rb);
        assertEquals(60, run(parsed, scope));
        assertEquals(Arrays.asList("start[]"), bridge.calls);

        SourceLocation at = SourceLocation.of("test", 1);
        // Built by hand: total = 7, then self.scale(total, 2) = 7 × 2 = 14. scale is the bridge's
        // second call.
        Expr scale = new MethodCallExpr(new SymbolExpr(self, at), "scale", null,
                Arrays.<Expr>asList(new SymbolExpr("total", at), new IntLiteral(2, at)), at);
        BlockNode built = new BlockNode(Arrays.<Node>asList(new ExpressionNode(new AssignExpr(new SymbolExpr("total", at), new IntLiteral(7, at), at)),
                new ReturnNode(scale)));
        assertEquals(14, run(built, scope));
        assertEquals("scale[7, 2]", bridge.calls.get(1));

        // A method the bridge lacks evaluates to null and calls no handler. It logs one line under
        // the bridge's tag that names the method and has no exception text.
        Expr unknown = new MethodCallExpr(new SymbolExpr(self, at), "missing", null, Collections.<Expr>emptyList(), at);
        assertNull(unknown.evaluate(scope, null));
        assertEquals(2, bridge.calls.size());
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("counting");
        assertEquals(1, logged.size());
        assertTrue(logged.get(0).msg.contains("missing"));
        assertFalse(logged.get(0).msg.contains("Exception"));
    }

    @Test
    public void operatorsGroupToTheLeftAndLoopClausesMayBeEmpty() throws Exception {
        String lb = tok(1, 0, '\0'), rb = tok(1, 761, '\0'), end = tok(1, 43, '\u4c90');
        String lp = tok(1, 107, '\0'), rp = tok(1, 148, '\0'), ret = tok(6, 54, '\u7714');
        String assign = tok(1, 783, '\u1e28'), div = tok(1, 778, '\ub5a2'), times = tok(1, 779, '\u79f9');
        String less = tok(1, 770, '\u8454'), loop = tok(3, 46, '\0');
        Scope scope = new Scope(new HashMap<String, Object>(), Scope.getInstance(), true);

        // Left grouping gives (100 / 10) / 5 = 2. Right grouping would give 100 / 2 = 50.
        assertEquals(2, run(program(lb + ret + " 100 " + div + " 10 " + div + " 5 " + end + rb), scope));

        // Empty init and update clauses: i doubles from 1 while below 10, going 1, 2, 4, 8, 16, so
        // the result is 16.
        BlockNode counted = program(lb + " i " + assign + " 1 " + end + loop + lp + end + " i " + less + " 10 " + end + rp
                + " i " + assign + " i " + times + " 2 " + end + ret + " i " + end + rb);
        assertEquals(16, run(counted, scope));
    }

    @Test
    public void guardedBlockBindsTheErrorToItsVariable() throws Exception {
        String lb = tok(1, 0, '\0'), rb = tok(1, 761, '\0'), end = tok(1, 43, '\u4c90');
        String lp = tok(1, 107, '\0'), rp = tok(1, 148, '\0'), ret = tok(6, 54, '\u7714');
        String guard = tok(3, 73, '\u718f'), handler = tok(5, 441, '\ud1cc');
        Scope scope = new Scope(new HashMap<String, Object>(), Scope.getInstance(), true);

        // The unknown name fails inside the guarded block. The handler binds that error to problem
        // and returns it.
        Object result = run(program(lb + guard + lb + " undefinedName " + end + rb + handler + lp + " problem " + rp
                + lb + ret + " problem " + end + rb + rb), scope);

        assertTrue(result instanceof IllegalStateException);
    }

    @Test
    public void scopeLeavesOutWhatDoesNotParseAndBestMatchFollowsTheClassName() throws Exception {
        String times = tok(1, 779, '\u79f9');
        // "6 times 7" parses and gives 42. The entry ending in an operator doesn't parse and is
        // left out of the scope.
        JSONObject json = new JSONObject()
                .put(config(6, 65, (char) 21690), new JSONObject().put("good", "6 " + times + " 7").put("bad", "6 " + times))
                .put(config(18, 104, (char) 17624), new JSONObject().put("com.ads", "any").put("com.ads.video", "video"));
        TraceConfig trace = new TraceConfig(json.toString(), Scope.getInstance());

        Scope scope = trace.getScope();
        assertEquals(42, ((Expr) scope.get("good")).evaluate(scope, null));
        assertNull(scope.owner("bad"));
        // The more specific package entry wins over the shorter one. A class under neither entry
        // gives null.
        assertEquals("video", trace.findBestMatch("com.ads.video.Player"));
        assertEquals("any", trace.findBestMatch("com.ads.Banner"));
        assertNull(trace.findBestMatch("org.other.View"));
    }
}
