package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.ads.ConnectorStatus.EntryState;
import com.dralatec.traceback.ads.ConnectorStatus.Failure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsManager {
    IAgent agent;
    private boolean started = false;
    private List<AdConnector> connectors = new ArrayList<AdConnector>();
    private List<AdItem> adItems = new ArrayList<AdItem>();
    private Map<String, JSONObject> adJsonData = new HashMap<String, JSONObject>();
    private Map<String, String> adStringData = new HashMap<String, String>();
    final SharedStore sharedStore = new SharedStore();
    final Scope settings = Scope.getInstance();
    String userId;
    boolean cacheEnabled;

    StatusReporter eventDispatcher;
    Map<String, AdInfo> adsByName = new HashMap<String, AdInfo>();

    DralatecAdsCustomData adsCustomData;

    public AdsManager(Context context, CachedFetcher service, EventManager manager, String userId, boolean cacheEnabled, StatusReporter eventDispatcher) {
        this.agent = new AdAgent(context, service, manager);
        agent.getAdEventSender().setEventCallback(new AdEventCallback() {
            private static int[] blockKey = {};

            @Override
            public final JSONObject onEvent(String eventName, JSONObject parameters) {
                if (!eventName.equals(decodeBlocks(new int[4], 8).intern())) {
                    return null;
                }

                return buildJsonData();
            }

            // Decodes an obfuscated string constant stored as packed char blocks.
            private static String decodeBlocks(int[] data, int length) {
                char[] block = new char[4];
                char[] chars = new char[data.length << 1];
                int[] key = blockKey.clone();
                for (int i = 0; i < data.length; i += 2) {
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    block[2] = (char) (data[i + 1] >> 16);
                    block[3] = (char) data[i + 1];
                    BlockCipher.transform(block, key, false);
                    int position = i << 1;
                    chars[position] = block[0];
                    chars[position + 1] = block[1];
                    chars[position + 2] = block[2];
                    chars[position + 3] = block[3];
                }
                return new String(chars, 0, length);
            }
        });
        this.userId = userId;
        this.eventDispatcher = eventDispatcher;
        this.cacheEnabled = cacheEnabled;
    }

    public final synchronized void startAds(final Context context, final Runnable runnable) {
        final AdsManager manager = this;
        if (!started) {
            Logger.debug(decryptString(9, 80, '\u57ce').intern(),
                    decryptString(49, 89, '\u0000').intern());

            Dispatcher.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    manager.adsByName = BackendSettings.getInstance().getAdInfos();
                    if (cacheEnabled) {
                        Action action = new Action() {
                            @Override
                            public final void run() {
                                startAdSources(manager, context, AdSourceUtils.getSourceNames(), runnable);
                            }
                        };
                        BackendSettings.getInstance().addAction(action);
                    } else {
                        startAdSources(manager, context, AdSourceUtils.getSourceNames(), runnable);
                    }
                    BackendSettings.getInstance().runAction(new Action() {
                        private static short[] shortTable;
                        private static int deltaBase = 106;
                        private static byte[] byteTable = new byte[122];
                        private static int tableOffset = 2037584630;
                        private static int charBase = 1699876343;

                        @Override
                        public final void run() {
                            manager.adsByName = BackendSettings.getInstance().getAdInfos();
                            Logger.info(decodeDelta((byte) 91, -1699876276, (short) -2, -107, -2037584630).intern(),
                                    decodeDelta((byte) 49, -1699876275, (short) 125, -107, -2037584614).intern());
                            dropStaleConnectors(manager);
                        }

                        // Decodes an obfuscated string constant stored as character deltas.
                        private static String decodeDelta(byte mask, int first, short offset, int lengthBase, int index) {
                            StringBuilder builder = new StringBuilder();
                            int length = lengthBase + deltaBase;
                            boolean lengthFromTable = length == -1;
                            if (lengthFromTable) {
                                if (byteTable != null) {
                                    length = (byte) (byteTable[tableOffset + index] + deltaBase);
                                } else {
                                    length = (short) (shortTable[tableOffset + index] + deltaBase);
                                }
                            }
                            if (length > 0) {
                                int position = index + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                                char c = (char) (first + charBase);
                                builder.append(c);
                                for (int n = 1; n < length; n++) {
                                    short delta;
                                    if (byteTable != null) {
                                        delta = (byte) (byteTable[position] + offset);
                                    } else {
                                        delta = (short) (shortTable[position] + offset);
                                    }
                                    position--;
                                    c += delta ^ mask;
                                    builder.append(c);
                                }
                            }
                            return builder.toString();
                        }
                    });
                }
            });
            started = true;
        } else {
            Dispatcher.post(new SafeRunnable() {
                @Override
                public final void safeRun() { runnable.run(); }
            });
        }
    }

    public final void addAdListener(AdListener listener) {
        agent.getAdEventSender().setAdListener(listener);
    }

    public final AdTracker getAdEventSender() {
        return agent.getAdEventSender();
    }

    public final synchronized void shutdown() {
        final AdsManager manager = this;

        eventDispatcher.setStatusListener(null);

        adsCustomData = null;

        agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                Iterator<AdConnector> iterator = new ArrayList<AdConnector>(manager.getConnectors()).iterator();

                while (iterator.hasNext()) {
                    AdConnector connector = iterator.next();
                    connector.shutdown();
                }

                manager.getConnectors().clear();
                manager.connectors = null;
            }
        });

        ResetTask task = new ResetTask(eventDispatcher);
        Dispatcher.post(task);
        eventDispatcher = null;

        agent.shutdown();
    }

    public final JSONObject buildJsonData() {
        final Map<String, JSONObject> map = getJsonMap();
        JSONObject json = new JSONObject();

        try {
            JSONObject ads = new JSONObject();
            Iterator<String> iterator = new HashSet<String>(map.keySet()).iterator();

            while (iterator.hasNext()) {
                String id = iterator.next();
                JSONObject data = map.get(id);

                ads.put(id.toLowerCase(), data);
            }

            json.put(decryptString(4, 211, '\u4a31').intern(), ads);
        } catch (JSONException exception) {
            Logger.error(decryptString(16, 0, '\u97fc').intern(),
                    decryptString(31, 16, '\ubff3').intern(),
                    exception);

            return new JSONObject();
        }

        return json;
    }

    public final JSONObject buildCustomDataJson() {
        JSONObject json = new JSONObject();

        try {
            JSONObject ads = new JSONObject();
            Iterator<String> iterator = new HashSet<String>(getStringMap().keySet()).iterator();

            while (iterator.hasNext()) {
                String id = iterator.next();
                String data = getStringMap().get(id);

                ads.put(id, data);
            }

            json.put(decryptString(4, 47, '\uf029').intern(), ads);
        } catch (JSONException exception) {
            Logger.error(decryptString(16, 0, '\u97fc').intern(),
                    decryptString(29, 51, '\u0cea').intern(),
                    exception);
        }

        return json;
    }

    final void updateAdJson(String id, JSONObject json) {
        SetStateTask task = new SetStateTask(eventDispatcher, id, EntryState.DISABLED);
        Dispatcher.post(task);

        if (json != null) try {
            json.put(decryptString(3, 138, '\ub262').intern(), true);
        } catch (JSONException ignored) {
        }
    }

    private static JSONObject createIdJson(String version) {
        JSONObject object = new JSONObject();

        try {
            object.put(JsonKeys.SDK_VERSION, version);
        } catch (JSONException e) {
            Logger.error(decryptString(16, 0, '\u97fc').intern(), decryptString(37, 141, '\u4a9b').intern(), e);
        }

        return object;
    }

    private static JSONObject createAdJson(AdConnector connector) {
        JSONObject object = createIdJson(connector.getVersion());

        try {
            String type = connector.getType();

            if (connector instanceof AdDisplay) {
                object.put(JsonKeys.DISPLAY_TYPE, type);
            } else {
                object.put(JsonKeys.CONNECTOR_TYPE, type);
            }
        } catch (JSONException e) {
            Logger.error(decryptString(16, 0, '\u97fc').intern(), decryptString(37, 141, '\u4a9b').intern(), e);
        }

        return object;
    }

    static boolean isAdInRange(AdConnector connector, String current) {
        if (!decryptString(7, 178, '\ufeef').intern().equals(current)) {
            if (TextUtils.isEmpty(current)) {
                return false;
            }
            if (ClassNameUtils.compareVersions(current, connector.getMinVersion()) < 0) {
                return false;
            }
            if (ClassNameUtils.compareVersions(current, connector.getMaxVersion()) > 0) {
                return false;
            }
        }

        return true;
    }

    private static boolean isAdAllowed(AdConnector connector) {
        String allowed = connector.getAllowedPrefix();

        if (allowed != null &&
                ClassNameUtils.compareVersions(decryptString(6, 185, '\u0000').intern(), allowed) < 0) {
            return false;
        }

        return true;
    }

    final boolean isAdDisabled(String name) {
        return adsByName.containsKey(name) && adsByName.get(name).isDisabledFor(userId);
    }

    final synchronized List<AdConnector> getConnectors() {
        return connectors;
    }

    final synchronized List<AdItem> getAdItems() {
        return adItems;
    }

    final synchronized Map<String, JSONObject> getJsonMap() {
        return adJsonData;
    }

    final synchronized Map<String, String> getStringMap() {
        return adStringData;
    }

    public final void addConnectorStatusListener(ConnectorStatusListener listener) {
        eventDispatcher.setStatusListener(listener);
    }

    public final void setAdsCustomData(DralatecAdsCustomData adsCustomData_) {
        adsCustomData = adsCustomData_;
    }

    static void startAdSources(final AdsManager manager,
                               final Context context,
                               List<String> names, Runnable runnable) {
        Iterator<String> iterator = new ArrayList<String>(names).iterator();

        while (iterator.hasNext()) {
            final String name = iterator.next();

            if (!AdSourceUtils.isSupported(name)) {
                continue;
            }

            final List<AdItem> items = AdSourceUtils.getItems(name);
            String id = null;

            if (!items.isEmpty() && items.get(0) != null) {
                id = items.get(0).getSourceName();
            }

            if (id != null) {
                final String sourceId = id;
                manager.eventDispatcher.addConnector(sourceId);
                Dispatcher.postBackground(new SafeRunnable() {
                    @Override
                    public final void safeRun() throws Exception {
                        if (BackendSettings.getInstance().isSourceEnabled(sourceId, manager.userId)) {
                            runAdSource(manager, context, name, sourceId, items);
                        } else {
                            JSONObject object = new JSONObject();
                            manager.updateAdJson(sourceId, object);
                            manager.getJsonMap().put(sourceId, object);
                        }
                    }
                });
            }
        }

        Dispatcher.postBackground(new AdSourcesReadyTask(manager, runnable));
    }

    static void dropStaleConnectors(AdsManager manager) {
        List<AdConnector> connectors = new ArrayList<AdConnector>();
        Iterator<AdConnector> iterator = new ArrayList<AdConnector>(manager.getConnectors()).iterator();

        while (iterator.hasNext()) {
            AdConnector connector = iterator.next();

            if (manager.isAdDisabled(connector.getName())) {
                connectors.add(connector);
            }
        }

        iterator = connectors.iterator();

        while (iterator.hasNext()) {
            AdConnector connector = iterator.next();

            Logger.debug(decryptString(16, 0, '\u97fc').intern(),
                    new StringBuilder(decryptString(10, 191, '\u69dd').intern())
                    .append(connector.getDisplayName())
                    .append(decryptString(10, 201, '\ucb91').intern())
                    .toString());

            String id = connector.getName();
            manager.updateAdJson(id, manager.getJsonMap().get(id));
            manager.agent.getConnectorHandler().post(new ConnectorRemoveTask(connector));
            manager.getConnectors().remove(connector);
        }
    }

    static void runAdSource(final AdsManager manager,
                            final Context context,
                            final String name,
                            final String id,
                            final List<AdItem> items) {
        Dispatcher.postOnUi(new SafeRunnable() {
            private static char pairKey = '\u0004';
            private static char[] pairTable = {};

            @Override
            public final void safeRun() {
                Logger.info(decodePairs((byte) 110, new String(new char[16]), 16).intern(),
                        new StringBuilder(decodePairs((byte) 106, new String(new char[23]), 23).intern())
                        .append(id)
                        .toString());

                try {
                    loadItems(manager, context, name, id, items);
                } catch (Throwable thrown) {
                    SetEntryTypeTask task = new SetEntryTypeTask(manager.eventDispatcher, id, Failure.INTEGRATION_FAILED);
                    Dispatcher.post(task);

                    manager.getStringMap().put(name, ErrorReporter.describe(thrown).toString());

                    ErrorReporter.report(decodePairs((byte) 110, new String(new char[16]), 16).intern(),
                            new StringBuilder(decodePairs((byte) 112, new String(new char[25]), 25).intern())
                            .append(id)
                            .toString(), thrown, true, true, true);
                }
            }

            // Decodes an obfuscated string constant encoded as character pairs on a grid.
            private static String decodePairs(byte offset, String text, int length) {
                char[] input = text != null ? text.toCharArray() : null;
                char[] table = pairTable;
                char key = pairKey;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
                if (length > 1) {
                    for (int n = 0; n < length; n += 2) {
                        char first = input[n];
                        char second = input[n + 1];
                        if (first == second) {
                            output[n] = (char) (first - offset);
                            output[n + 1] = (char) (second - offset);
                        } else {
                            int firstRow = CharGrid.row(first, key);
                            int firstColumn = CharGrid.column(first, key);
                            int secondRow = CharGrid.row(second, key);
                            int secondColumn = CharGrid.column(second, key);
                            if (firstColumn == secondColumn) {
                                int shiftedFirst = CharGrid.shift(firstRow, key);
                                int shiftedSecond = CharGrid.shift(secondRow, key);
                                output[n] = table[CharGrid.index(shiftedFirst, firstColumn, key)];
                                output[n + 1] = table[CharGrid.index(shiftedSecond, secondColumn, key)];
                            } else if (firstRow == secondRow) {
                                int shiftedFirst = CharGrid.shift(firstColumn, key);
                                int shiftedSecond = CharGrid.shift(secondColumn, key);
                                output[n] = table[CharGrid.index(firstRow, shiftedFirst, key)];
                                output[n + 1] = table[CharGrid.index(secondRow, shiftedSecond, key)];
                            } else {
                                output[n] = table[CharGrid.index(firstRow, secondColumn, key)];
                                output[n + 1] = table[CharGrid.index(secondRow, firstColumn, key)];
                            }
                        }
                    }
                }
                return new String(output);
            }
        });
    }

    static void loadItems(final AdsManager manager,
                          final Context context,
                          final String name,
                          final String id,
                          List<AdItem> items) {
        for (final AdItem item : items) {
            FetchRequest.Source request = item.getRequest();

            if (request != null) {
                final JsBridge br = item.resolveBridge(manager.agent);

                if (br != null) {
                    String bridgeName = br.getName();
                    manager.getJsonMap().put(id, createIdJson(bridgeName));
                }

                SetStateTask task = new SetStateTask(manager.eventDispatcher, id, EntryState.REQUESTED);
                Dispatcher.post(task);

                final String session = manager.agent.requestAd(request, new AdCallback() {
                    @Override
                    public final void onResult(String fileName) {
                        AdDisplay display = createDisplay(manager,
                                context,
                                fileName,
                                br);
                        showDisplay(manager,
                                name,
                                id,
                                item,
                                display,
                                false,
                                br);
                    }
                });

                Dispatcher.postDelayed(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        AdDisplay display = createDisplay(manager,
                                context,
                                session,
                                br);
                        showDisplay(manager,
                                name,
                                id,
                                item,
                                display,
                                true,
                                br);
                    }
                }, 2000L);
            }
        }
    }

    static AdDisplay createDisplay(AdsManager manager,
                                   Context context,
                                   String fileName,
                                   JsBridge br) {
        AdDisplay display = null;

        if (fileName != null) {
            TraceConfig config = new TraceConfig(fileName, manager.settings);
            display = new AdDisplay(context, config, manager.agent, manager.sharedStore, br);
        }

        return display;
    }

    static void showDisplay(final AdsManager manager,
                            final String name,
                            final String id,
                            final AdItem item,
                            final AdDisplay display,
                            final boolean timedOut,
                            final JsBridge br) {
        Dispatcher.postOnUi(new SafeRunnable() {
            private static char[] labelTable = new char[64];
            private static long labelMultiplier = 4367988845803093145L;

            @Override
            public final void safeRun() {
                if (display == null || manager.getAdItems().contains(item)) {
                    return;
                }

                StatusReporter dispatcher = manager.eventDispatcher;
                Dispatcher.post(new ApplyDisplayTask(dispatcher, id, display, timedOut));
                if (isAdAllowed(display)) {
                    Logger.info(decodeLabel(16, 0, '\ub53f').intern(),
                            new StringBuilder(decodeLabel(13, 16, '\u08bd').intern())
                                    .append(name)
                                    .append(decodeLabel(18, 29, '\u29f0').intern())
                                    .append((timedOut ? decodeLabel(8, 47, '\u9552').intern()
                                            : decodeLabel(9, 55, '\u0000').intern()))
                                    .toString());

                    if (br != null) {
                        br.registerHandlers();
                    }
                    display.setAdsCustomData(manager.adsCustomData);

                    if (!TracebackImpl.getInstance().isShutDown()) {
                        registerConnector(manager,
                                display,
                                name);

                        if (!manager.isAdDisabled(display.getName())) {
                            manager.getAdItems().add(item);
                        }
                    }
                } else {
                    Dispatcher.post(new SafeRunnable() {
                        private static long scrambleKey = -1821995053174764757L;

                        @Override
                        public final void safeRun() {
                            if (!manager.getStringMap().containsKey(display.getName())) {
                                SetEntryTypeTask task = new SetEntryTypeTask(manager.eventDispatcher,
                                        display.getName(),
                                        Failure.INCOMPATIBLE);
                                Dispatcher.post(task);

                                JSONObject object = createAdJson(display);
                                try {
                                    object.put(decodeKeyString("\0\0\0\0").intern(), false);
                                } catch (JSONException ignored) {
                                }
                                manager.getJsonMap().put(display.getName(), object);

                                String message = manager.eventDispatcher.describeConnector(display.getName());
                                manager.getStringMap().put(display.getName(), message);
                                ErrorReporter.report(decodeKeyString("\0\0\0\0").intern(), message, null, true, true, true);
                            }
                        }

                        // Decodes an obfuscated string constant with a scrambled key stream.
                        private static String decodeKeyString(String text) {
                            char[] input = text != null ? text.toCharArray() : null;
                            char[] chars = StringCipher.decode(scrambleKey, input);
                            for (int n = 4; n < chars.length; n++) {
                                chars[n] = (char) (chars[n] ^ chars[n % 4] ^ (n - 4) * scrambleKey);
                            }
                            return new String(chars, 4, chars.length - 4);
                        }
                    });
                }
            }

            // Decodes an obfuscated string constant from the label table.
            private static String decodeLabel(int length, int offset, char iv) {
                char[] chars = new char[length];

                for (int it = 0; it < length; it++) {
                    chars[it] = (char) (labelTable[offset + it] ^ it * labelMultiplier ^ iv);
                }

                return new String(chars);
            }
        });
    }

    static void registerConnector(final AdsManager manager,
                                  final AdConnector connector,
                                  final String name) {
        final String id = connector.getName();
        SetStateTask task = new SetStateTask(manager.eventDispatcher, id, EntryState.REGISTERING);
        Dispatcher.post(task);

        Dispatcher.post(new SafeRunnable() {
            private static char[] bitsTable = {};

            @Override
            public final void safeRun() throws Exception {
                JSONObject json = createAdJson(connector);

                json.put(decodeBits(false, new int[4], "").intern(), true);
                manager.getJsonMap().put(connector.getName(), json);

                String version = connector.getVersion();
                if (decodeBits(true, new int[4], "").intern().equals(version)) {
                    Logger.info(decodeBits(false, new int[4], "").intern(),
                            new StringBuilder().append(connector.getDisplayName()).append(decodeBits(false, new int[4], "").intern()).toString());

                    SetStateTask task = new SetStateTask(manager.eventDispatcher, id, EntryState.DISABLED);
                    Dispatcher.post(task);
                } else if (manager.isAdDisabled(id)) {
                    Logger.info(decodeBits(false, new int[4], "").intern(),
                            new StringBuilder().append(connector.getDisplayName()).append(decodeBits(false, new int[4], "").intern()).toString());

                    SetStateTask task = new SetStateTask(manager.eventDispatcher, id, EntryState.DISABLED);
                    Dispatcher.post(task);

                    json.put(decodeBits(false, new int[4], "").intern(), true);
                } else if (isAdInRange(connector, version)) {
                    manager.agent.getConnectorHandler().post(new SafeRunnable() {
                        private static int[] blockKey = {};

                        @Override
                        public final void safeRun() {
                            connector.load();

                            SetStateTask task = new SetStateTask(manager.eventDispatcher, id, EntryState.STARTED);
                            Dispatcher.post(task);

                            Logger.info(decodeKeyedBlocks(new int[8], 16).intern(),
                                    new StringBuilder().append(connector.getDisplayName()).append(decodeKeyedBlocks(new int[18], 35).intern()).toString());
                        }

                        @Override
                        public final void onThrowableCaught(Throwable thrown) {
                            try {
                                manager.getJsonMap().get(connector.getName()).put(decodeKeyedBlocks(new int[2], 4).intern(), false);
                            } catch (JSONException exception) {
                                Logger.error(decodeKeyedBlocks(new int[8], 16).intern(),
                                        decodeKeyedBlocks(new int[22], 44).intern(),
                                        exception);
                            }

                            SetEntryTypeTask task;
                            task = new SetEntryTypeTask(manager.eventDispatcher,
                                    id,
                                    Failure.LOAD_FAILED);
                            Dispatcher.post(task);

                            ErrorReporter.report(decodeKeyedBlocks(new int[8], 16).intern(),
                                    new StringBuilder(decodeKeyedBlocks(new int[10], 19).intern())
                                            .append(connector.getDisplayName())
                                            .append(decodeKeyedBlocks(new int[6], 10).intern())
                                            .toString(), thrown, true, true, true);

                            Logger.warning(decodeKeyedBlocks(new int[6], 9).intern(),
                                    new StringBuilder(decodeKeyedBlocks(new int[22], 44).intern())
                                            .append(connector.getDisplayName())
                                            .append(decodeKeyedBlocks(new int[6], 11).intern())
                                            .toString());
                        }

                        // Decodes an obfuscated string constant stored as packed char blocks.
                        private static String decodeKeyedBlocks(int[] data, int length) {
                            char[] block = new char[4];
                            char[] chars = new char[data.length << 1];
                            int[] key = blockKey.clone();
                            for (int i = 0; i < data.length; i += 2) {
                                block[0] = (char) (data[i] >> 16);
                                block[1] = (char) data[i];
                                block[2] = (char) (data[i + 1] >> 16);
                                block[3] = (char) data[i + 1];
                                BlockCipher.transform(block, key, false);
                                int position = i << 1;
                                chars[position] = block[0];
                                chars[position + 1] = block[1];
                                chars[position + 2] = block[2];
                                chars[position + 3] = block[3];
                            }
                            return new String(chars, 0, length);
                        }
                    });

                    manager.getConnectors().add(connector);
                } else {
                    json.put(decodeBits(false, new int[4], "").intern(), false);

                    SetEntryTypeTask task = new SetEntryTypeTask(manager.eventDispatcher,
                            id,
                            Failure.VERSION_MISMATCH);
                    Dispatcher.post(task);

                    ErrorReporter.report(decodeBits(false, new int[4], "").intern(),
                            new StringBuilder().append(name)
                            .append(decodeBits(true, new int[4], "").intern())
                            .toString(), null, true, true, true);
                }

                json.remove(decodeBits(false, new int[4], "").intern());
            }

            @Override
            public final void onThrowableCaught(Throwable thrown) {
                SetEntryTypeTask task;
                task = new SetEntryTypeTask(manager.eventDispatcher,
                        id,
                        Failure.REGISTRATION_FAILED);
                Dispatcher.post(task);

                ErrorReporter.report(decodeBits(false, new int[4], "").intern(),
                        new StringBuilder(decodeBits(true, new int[4], "").intern()).append(id).toString(),
                        thrown, true, true, true);
            }

            // Decodes an obfuscated string constant from the bits table.
            private static String decodeBits(boolean reverse, int[] params, String bits) {
                try {
                    byte[] flags = bits != null ? bits.getBytes() : null;
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] chars = new char[length];
                    System.arraycopy(bitsTable, start, chars, 0, length);
                    char[] decoded;
                    if (flags != null) {
                        decoded = new char[length];
                        char previous = '\0';
                        for (int n = 0; n < length; n++) {
                            if (flags[n] == 1) {
                                decoded[n] = (char) ((chars[n] << 1) + 1 - previous);
                            } else {
                                decoded[n] = (char) ((chars[n] << 1) - previous);
                            }
                            previous = decoded[n];
                        }
                    } else {
                        decoded = chars;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, decoded, split, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, split);
                    }
                    char[] result;
                    if (reverse) {
                        result = new char[length];
                        for (int n = 0; n < length; n++) {
                            result[n] = decoded[length - n - 1];
                        }
                    } else {
                        result = decoded;
                    }
                    if (shift > 0) {
                        for (int n = 0; n < length; n++) {
                            result[n] -= params[2];
                        }
                    }
                    return new String(result);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    // Decodes an obfuscated string constant from the key table.
    static String decryptString(int length, int offset, char iv) {
        char[] chars =  new char[length];

        for (int it = 0; it < length; it++) {
            chars[it] = (char) (keyChars[offset + it] ^ it * keyMultiplier ^ iv);
        }

        return new String(chars);
    }
    static private char[] keyChars = new char[215];
    static private long keyMultiplier = 3042742039663255478L;
}
