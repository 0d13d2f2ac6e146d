/*
 * One class answers four library callback interfaces, and the kind fixed at construction picks the
 * branch in parse and create, while extract and apply ignore it. parse reads the value at the JSON
 * reader's position as a report entry, an execution thread or a generic element. extract gives the
 * app's minimum SDK as text, apply turns cursor rows into transport contexts, and create builds
 * either the executor from ExecutorsRegistrar.LITE_EXECUTOR or a user agent publisher. Calls share
 * no state besides kind.
 */
package app.stats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import encoders.DataEncoder;

import encoding.Encoding;

import eventstore.WrappedRunnable;

import firebasecomponents.ComponentContainer;
import firebasecomponents.ComponentFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import parsers.TypedParser;

import platforminfo.DefaultUserAgentPublisher;
import platforminfo.GlobalLibraryVersionRegistrar;
import platforminfo.LibraryVersion;
import platforminfo.LibraryVersionComponent;

import reportjson.ReportJsonTransform;

import reportmodel.ExecutionThread;
import reportmodel.ImmutableList;

import transport.TransportContext;
import transport.TransportContextImpl;

import transportutil.PriorityMapping;

// The library cases (Crashlytics report parsing, datatransport's event store, Firebase components and
// platform info) that R8 merged into TypedFactory's lambda group. Library internals: nothing in the app
// builds them.
public final class TypedFactoryLibraryPart implements WrappedRunnable.Function,
        LibraryVersionComponent.VersionExtractor, ReportJsonTransform.ObjectParser, ComponentFactory {
    /**
     * In parse, 3 and 4 have their own cases and every other value falls to parseElement; in
     * create, 0 gives the executor and every other value builds the publisher.
     */
    public final int kind;

    public TypedFactoryLibraryPart(int i) {
        this.kind = i;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 3:
                return ReportJsonTransform.parseEntry(jsonReader);
            case 4: {
                // touches the transform class so its static state is initialized
                DataEncoder encoder = ReportJsonTransform.JSON_ENCODER;
                // Reads one object whose keys may come in any order; unknown keys are skipped, and
                // name, importance and frames are all required.
                jsonReader.beginObject();
                String name = null;
                Integer importance = null;
                ImmutableList frames = null;
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "frames":
                            frames = ReportJsonTransform.parseArray(jsonReader, new TypedParser(9));
                            continue;
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "importance":
                            importance = jsonReader.nextInt();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // Collects every absent field before failing, so one message lists them all: with
                // only name present, missing ends as " importance frames" and the message reads
                // "Missing required properties: importance frames".
                String missing;
                if (name == null) {
                    missing = " name";
                } else {
                    missing = "";
                }
                if (importance == null) {
                    missing = missing.concat(" importance");
                }
                if (frames == null) {
                    missing = missing + " frames";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                // Unboxing importance is reached only after the check above has shown it is
                // non-null.
                return new ExecutionThread(name, importance.intValue(), frames);
            }
            default:
                return ReportJsonTransform.parseElement(jsonReader);
        }
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so on older devices, or without
        // app info, the answer is an empty string rather than a number.
        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // touches the store class so its static state is initialized
        Encoding encoding = WrappedRunnable.ENCODING;
        ArrayList arrayList = new ArrayList();
        // Reads from the cursor's current position to its end and keeps row order; column 1 is the
        // backend name, 2 the priority and 3 Base64 extras, while column 0 is not read.
        while (cursor.moveToNext()) {
            TransportContextImpl.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String string = cursor.getString(3);
            byte[] extras = null;
            // A null extras column stays null instead of being decoded, so contexts without extras
            // keep no byte array.
            if (string != null) {
                extras = Base64.decode(string, 0);
            }
            builder.extras = extras;
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.LITE_EXECUTOR.get();
            default: {
                // The publisher gets every LibraryVersion registered in the container together
                // with the one global registrar.
                Set set = container.setOf(LibraryVersion.class);
                GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.INSTANCE;
                // Checks twice, outside and inside the class lock, so that threads racing here
                // create only one registrar and all of them hand on the same instance.
                if (registrar == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        registrar = GlobalLibraryVersionRegistrar.INSTANCE;
                        if (registrar == null) {
                            registrar = new GlobalLibraryVersionRegistrar();
                            GlobalLibraryVersionRegistrar.INSTANCE = registrar;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(set, registrar);
            }
        }
    }
}
