/*
 * Bundles several unrelated single-method callbacks into one final class, and every method picks
 * its behavior from the disc value fixed at construction, so each instance acts as one callback.
 * apply turns a database timeout into a SynchronizationException, tests or advances a Cursor, or
 * encodes a message to bytes. c reads one JSON object into a built value, f returns a component
 * from a registrar, and d names the device type. Any disc value that no case names falls to that
 * method's default branch, and nothing changes after construction.
 */
package firebase.bridge;

import af.b0_2;
import af.o_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import id.g;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import ka.e_2;
import ka.h_2;

import se.s;

import ua.p_2;

import vf.t_2;

import yf.f_2;

public final class FirebaseComponentDispatcher implements
        h_2,
        p_2.a_2,
        TextInputLayout.f_2,
        f_2.a_2,
        pf.a_2.a_3,
        bf.a_2.a_3,
        id.a_2,
        e_2,
        se.f_2 {

    // Selects which of the merged callbacks a method runs.
    public final int disc;

    public FirebaseComponentDispatcher(int disc) {
        this.disc = disc;
    }

    @Override
    public Object apply(Object input) {
        switch (disc) {
            // Cases 2 and 3 never return: they rethrow the input Throwable as the cause of a
            // SynchronizationException whose message tells which wait timed out.
            case 2:
                {
                    Throwable e = (Throwable) input;
                    throw new SynchronizationException("Timed out while trying to open db.", e);
                }
            case 3:
                {
                    Throwable e = (Throwable) input;
                    throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
                }
            case 4:
                {
                    Cursor cursor = (Cursor) input;
                    // True for any cursor with one or more rows; an empty cursor gives false.
                    return cursor.getCount() > 0;
                }
            case 5:
                // Moves to the next row and returns false once the cursor is past its last row, so
                // repeated calls can drive a loop.
                return ((Cursor) input).moveToNext();
            default:
                {
                    wf.b_2 message = (wf.b_2) input;
                    lf.h_2 encoder = t_2.a;
                    // The encoder writes into an in-memory stream; an IOException is caught and
                    // ignored, so the bytes written before it are returned.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.a(message, stream);
                    } catch (IOException e) {}
                    return stream.toByteArray();
                }
        }
    }

    @Override
    public Object c(JsonReader reader) throws IOException {
        // Disc 9 and 10 hand the reader to static parsers in bf.a_2; any other value parses the
        // object inline.
        switch (disc) {
            case 9:
                return bf.a_2.e(reader);
            case 10:
                return bf.a_2.b(reader);
            default:
                {
                    o_2.a_2 builder = new o_2.a_2();
                    reader.beginObject();
                    // Keys may come in any order and each sets one builder field; unknown keys are
                    // skipped with skipValue, so extra fields in the input do not stop the parse.
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "name":
                                {
                                    String name = reader.nextString();
                                    if (name == null) {
                                        throw new NullPointerException("Null name");
                                    }
                                    builder.c = name;
                                    continue;
                                }
                            case "size":
                                builder.b = reader.nextLong();
                                continue;
                            case "uuid":
                                {
                                    // The uuid arrives as Base64 text; its decoded bytes become a
                                    // String in the charset held by b0_2.a.
                                    byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                                    builder.d = new String(uuidBytes, b0_2.a);
                                    continue;
                                }
                            case "baseAddress":
                                builder.a = reader.nextLong();
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    // Consumes the closing brace so the reader sits after this object before
                    // builder.a() builds the result.
                    reader.endObject();
                    return builder.a();
                }
        }
    }

    @Override
    public Object e(g value) {
        // Returns the constant 403 whatever the input and whatever disc holds.
        return 403;
    }

    @Override
    public Object f(s container) {
        // Disc 0 returns the executor held by ExecutorsRegistrar.c and ignores the container; disc
        // 1 and every other value pass the container to a registrar factory.
        switch (disc) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 1:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    /**
     * Both this and b are no-ops: the reported exception or delivered value is dropped.
     */
    @Override
    public void a(Exception e) {}

    @Override
    public void b(pf.b_2 value) {}

    @Override
    public String d(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;

        // The first matching feature wins, so a device reporting both television and watch gives
        // "tv". Automotive is only checked from API 23 and embedded from API 26, so on API 22 an
        // automotive device falls through to the empty string.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_EMBEDDED)) {
            return "embedded";
        } else {
            return "";
        }
    }
}
