/*
 * Packs three unrelated callbacks into one class, chosen by which interface method is called and,
 * for e, by type. apply loads up to a configured limit of event rows for a transport context, tops
 * the list up across the other priorities, then rebuilds the events that have metadata rows.
 * execute passes each backend's count with the INVALID_PAYLOD reason to the uploader's logger. e
 * either removes a key from a holder's map under its lock or, for type 2, may swap the result for
 * a newly chained task.
 */
package transport.scheduling;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import na.s;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import ua.p_2;

import vf.x_2;

public final class ErrorHandlingTask implements va.a_2.a_3, p_2.a_2, id.a_2 {

    /**
     * Selects the branch in e: 2 means the context/intent case and any other value means map
     * removal; apply and execute ignore it.
     */
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final Object apply(Object input) {

        SQLiteDatabase db = (SQLiteDatabase) input;

        p_2 store = (p_2) first;

        s transportContext = (s) second;

        ua.e_2 storeConfig = store.q;
        // The first call to store.y uses the context as given and the whole limit from
        // storeConfig.c().
        ArrayList events = store.y(db, transportContext, storeConfig.c());
        ka.d_2[] priorities = ka.d_2.values();
        for (ka.d_2 priority : priorities) {
            // the context's own priority was already queried above
            if (priority != transportContext.d()) {
                // Each later priority gets only the free slots: with a limit of 10 and 7 events
                // found, the next call asks for 3, and at 0 the loop stops.
                int remaining = storeConfig.c() - events.size();
                if (remaining <= 0) {
                    break;
                }

                s transportContext0 = transportContext.e(priority);
                events.addAll(store.y(db, transportContext0, remaining));
            }
        }

        Map<Long, Set<p_2.b_2>> metadata = new HashMap<>();
        // Builds a selection such as event_id IN (4,9,12), with a comma between ids but none after
        // the last.
        StringBuilder idsBuilder = new StringBuilder("event_id IN (");
        int index = 0;
        while (index < events.size()) {
            ua.i_2 event0 = (ua.i_2) events.get(index);
            long id = event0.b();
            idsBuilder.append(id);
            if (index < events.size() - 1) {
                idsBuilder.append(',');
            }

            ++index;
        }

        StringBuilder idsBuilder1 = idsBuilder.append(')');
        String idsString = idsBuilder1.toString();

        String table = "event_metadata";
        String[] columns = new String[]{"event_id", "name", "value"};
        Cursor cursor = db.query(table, columns, idsString, null, null, null, null);
        t0.d_2 metadataReader = new t0.d_2(10,
                metadata);
        p_2.L(cursor, metadataReader);

        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            ua.i_2 eventRef = (ua.i_2) (listIterator.next());
            long eventId = eventRef.b();
            // Events without metadata rows stay as loaded; the others get each name/value pair
            // added and are replaced in place through the iterator, so list order is kept.
            if (!metadata.containsKey(eventId)) {
                continue;
            }
            na.h_2 event1 = eventRef.a();
            na.h_2.a_2 builder = event1.i();
            long eventId1 = eventRef.b();
            for (Object obj : (Set) metadata.get(eventId1)) {
                p_2.b_2 metadataItem = (p_2.b_2) obj;
                String key = metadataItem.a;
                String value = metadataItem.b;
                builder.a(key, value);
            }
            long id1 = eventRef.b();
            s context1 = eventRef.c();
            na.h_2 rebuiltEvent = builder.b();
            ua.b_2 event2 = new ua.b_2(id1, context1, rebuiltEvent);
            listIterator.set(event2);
        }

        return events;
    }

    /**
     * Expects first to be an Uploader and second a map from backend name to count, and logs one
     * entry per backend.
     */
    @Override
    public final Object execute() {

        Uploader uploader = (Uploader) this.first;
        Map<String, Integer> countMap = (Map<String, Integer>) this.second;

        Iterator<Map.Entry<String, Integer>> iterator = countMap.entrySet().iterator();

        while (iterator.hasNext()) {

            Map.Entry<String, Integer> entry = iterator.next();
            int value = entry.getValue();
            qa.c_2.a_2 a2 = qa.c_2.a_2.INVALID_PAYLOD;
            String backend = entry.getKey();
            uploader.logger.n(value, a2, backend);
        }

        return null;
    }

    @Override
    public final Object e(id.g result) {

        switch (type) {
            case 2:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object shared = vf.k_2.c;
                // A new task is started from the context and intent, and chained with e, only when
                // rc.d_2.a() is true and the status is 402; otherwise the incoming result is
                // returned unchanged.
                if (rc.d_2.a()) {
                    Object value = result.h();
                    Integer statusCode = (Integer) value;
                    int code = statusCode.intValue();
                    if (code == 402) {
                        id.g started = vf.k_2.a(context, intent);
                        vf.h_2 h2 = new vf.h_2(2);
                        la.b_2 c = new la.b_2(
                                12);
                        id.g eTask = started.e(h2, c);
                        result = eTask;
                    }
                }

                return result;
            default:
                x_2 holder = (x_2) this.first;
                String key = (String) this.second;
                // Removes the key while holding the holder's monitor, then passes the incoming
                // result on unchanged.
                synchronized (holder) {
                    Map entries = holder.b;
                    entries.remove(key);
                    return result;
                }
        }
    }

    /**
     * Takes its arguments in the order first, type, second, which differs from the field order.
     */
    public ErrorHandlingTask(Object first, int type, Object second) {

        this.type = type;
        this.first = first;
        this.second = second;
    }
}
