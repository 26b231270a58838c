/*
 * Sends a JSON payload to a URL through HttpClient and reports the outcome to a ResultCallback,
 * holding the send back while the NetworkMonitor says the device is offline. sendEvent wraps the
 * request in a Supplier and passes it to dispatch. dispatch refuses to send once close has run;
 * otherwise it starts a SendTask. The task either waits for the monitor and then re-enters
 * dispatch, or runs the supplier and posts success or failure through Dispatcher.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONObject;

public final class EventSender
{
  static int counter = 1;
  static int stateIndex;
  private static char[] keyChars;
  private static long keyMask;
  static String tag;
  NetworkMonitor networkMonitor;
  /**
   * Set only by close and read only in dispatch, so tasks already started still finish, but any
   * later dispatch (including an offline retry) logs an error and sends nothing.
   */
  private boolean closed = false;

  static {
    // This must run before tag is decoded, since decodeString reads keyChars and keyMask and
    // keyChars is null until initConstants assigns it.
    initConstants();
    tag = decodeString(14, 140, '\u60fb').intern();
    int i = stateIndex + 3;
    counter = i % 128;
    if (i % 2 == 0) {
      int k = 8 / 0;
    }
  }

  public EventSender(Context context)
  {
    // The monitor is built from the application context rather than the context passed in.
    this.networkMonitor = new NetworkMonitor(context.getApplicationContext());
  }

  // Decodes an obfuscated string from the key table.
  private static String decodeString(int length, int offset, char key) {
    int i = counter + 111;
    stateIndex = i % 128;
    char[] chars = new char[length];
    int j = stateIndex + 15;
    counter = j % 128;
    int index = 0;
    while (index < length) {
      int k = stateIndex + 43;
      counter = k % 128;
      if (k % 2 == 0) {
        chars[index] = (char) (int) (keyChars[offset >> index] - (index + keyMask) & key);
        index += 89;
        continue;
      }
      // Each read needs offset + index below 154. The three ranges used here (0–76, 77–139 and
      // 140–153) fill the table exactly; for example, tag reads 14 entries from 140 through 153.
      chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
      index++;
    }
    return new String(chars);
  }

  public final NetworkMonitor getNetworkMonitor()
  {
    int i = counter + 23;
    stateIndex = i % 128;
    NetworkMonitor monitor = this.networkMonitor;
    int k = counter + 79;
    stateIndex = k % 128;
    return monitor;
  }

  public final void close()
  {
    int i = counter + 93;
    stateIndex = i % 128;
    this.networkMonitor.close();
    this.closed = true;
    int j = counter + 119;
    stateIndex = j % 128;
  }

  @TargetApi(3)
  public final void sendEvent(final String url, final JSONObject payload, ResultCallback callback)
  {
    int i = counter + 113;
    stateIndex = i % 128;
    boolean empty = TextUtils.isEmpty(url);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    if (!empty) {
      // The HTTP call is deferred: url and payload are captured here and sent only when the task
      // calls get.
      dispatch(callback, new Supplier()
      {
        public final HttpResponse get() {
          return HttpClient.send(url, payload);
        }
      });
      int k = counter + 115;
      stateIndex = k % 128;
      if (k % 2 != 0)
        ((EventSender) null).superHashCode();
    }
    else
    {
      int m = counter + 73;
      stateIndex = m % 128;
      // An empty or null URL is logged and dropped; the callback is never called.
      Logger.warning(tag, decodeString(77, 0, '\000').intern());
    }
  }

  final void dispatch(ResultCallback callback, Supplier supplier)
  {
    int i = stateIndex + 23;
    counter = i % 128;
    if (i % 2 == 0) {
      int j = 24 / 0;
    }
    if (this.closed) {
      int k = stateIndex + 57;
      counter = k % 128;
      Logger.error(tag, decodeString(63, 77, '\u019b').intern());
      return;
    }
    ClassNameUtils.executeTask(new SendTask(this), callback, supplier);
  }

  static void initConstants()
  {
    keyChars = new char[154];
    keyMask = -8962226083913534321L;
  }

  private int superHashCode()
  {
    return super.hashCode();
  }

  static abstract interface Supplier
  {
    public abstract HttpResponse get();
  }

  // Runs the supplier in the background, or waits until the device is online.
  static final class SendTask extends AsyncTask<Object, Object, Object>
  {
    /**
     * These static fields belong to SendTask alone, and the decodeString calls inside the task
     * resolve to SendTask's own method and 76-entry table, not to EventSender's.
     */
    private static int stateIndex;
    private static int counter = 1;
    private static char[] keyChars = new char[76];
    private static long keyMask = -3075742656240431628L;
    final EventSender sender;

    SendTask(EventSender sender)
    {
      this.sender = sender;
    }

    @Override
    protected final Object doInBackground(Object... params)
    {
      int i = counter + 81;
      stateIndex = i % 128;
      // The callback is read from params[0] and the supplier from params[1], so the arguments must
      // arrive in that order.
      final ResultCallback callback = (ResultCallback) params[0];
      final Supplier supplier = (Supplier) params[1];
      if (!sender.networkMonitor.isOnline()) {
        // The listener removes itself before calling dispatch again. That call starts a fresh
        // SendTask, which checks both closed and connectivity again, so the send can wait again if
        // the device is still offline.
        sender.networkMonitor.addListener(new Completable() {
          @Override
          public final void onComplete() {
            sender.networkMonitor.removeListener(this);
            sender.dispatch(callback, supplier);
          }
        });
        int j = counter + 25;
        stateIndex = j % 128;
      } else {
        try {
          final HttpResponse response = supplier.get();
          if (response != null) {
            String description = ResponseFormatter.format(response);
            Logger.debug(tag, decodeString(46, 0, '\0').intern() + description);
            Dispatcher.post(new Runnable() {
              public void run() {
                callback.onSuccess(response);
              }
            });
          } else {
            // A null response counts as failure, with null passed for both arguments.
            Dispatcher.post(new Runnable() {
              public void run() {
                callback.onFailure(response, null);
              }
            });
          }
        } catch (final Exception e) {
          // Any exception from the supplier becomes a failure with no response and a message made
          // from a decoded prefix plus the exception's localized message.
          Dispatcher.post(new Runnable() {
            public void run() {
              callback.onFailure(null, decodeString(30, 46, '\0').intern() + e.getLocalizedMessage());
            }
          });
        }
      }
      // The task result is always null; outcomes reach the caller only through the posted
      // callback.
      return null;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int length, int offset, char key)
    {
      int i = stateIndex + 35;
      counter = i % 128;
      char[] chars = new char[length];
      int index = 0;
      while (index < length) {
        int j = stateIndex + 99;
        counter = j % 128;
        if (j % 2 != 0) {
          // Table reads run up to offset 75, the last entry of the 76-entry table, because the 30
          // entries read from offset 46 end there.
          chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
          index++;
          continue;
        }
        chars[index] = (char) (int) (keyChars[offset / index] % (index | keyMask) & key);
        index += 59;
      }
      String result = new String(chars);
      int k = counter + 39;
      stateIndex = k % 128;
      if (k % 2 != 0) {
        int nullLength = ((Object[]) null).length;
      }
      return result;
    }
  }
}
