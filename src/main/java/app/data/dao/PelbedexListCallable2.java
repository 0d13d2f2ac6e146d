/*
 * Reads a list of pelbedex rows through ne.b_2.u on the DAO's database and returns them as
 * PelbedexEntity objects, decoding the content column with Converters.toList. Column indexes are
 * looked up once before the loop, each row is read into locals and then constructed, and the
 * finally block closes the cursor and calls n() on the query.
 */
package app.data.dao;

import android.database.Cursor;

import converter.Converters;
import app.pelbedex.model.PelbedexEntity;
import app.pelbedex.model.PelbedexUserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns every row of the query into a PelbedexEntity, keeping cursor order. The four creator columns
 * are folded into one PelbedexUserEntity.
 */
public final class PelbedexListCallable2 implements Callable {
    /**
     * query runs once per call() and has n() called on it afterwards.
     */
    public final PelbedexDaoImpl dao;
    public final j1.x_2 query;

    @Override
    public final Object call() throws Exception {
        Cursor _cursor = ne.b_2.u(dao.database, query, false);
        List<PelbedexEntity> _result;
        try {
            int _cursorIndexOfPelbedexId = ne.b_2.o(_cursor, "pelbedexId");
            int _cursorIndexOfPelbedexContentEntity = ne.b_2.o(_cursor, "pelbedexContentEntity");
            int _cursorIndexOfCanDelete = ne.b_2.o(_cursor, "canDelete");
            int _cursorIndexOfCanUpdate = ne.b_2.o(_cursor, "canUpdate");
            int _cursorIndexOfCreateDate = ne.b_2.o(_cursor, "createDate");
            int _cursorIndexOfIsAcquired = ne.b_2.o(_cursor, "isAcquired");
            int _cursorIndexOfIsFavorite = ne.b_2.o(_cursor, "isFavorite");
            int _cursorIndexOfIsVisible = ne.b_2.o(_cursor, "isVisible");
            int _cursorIndexOfIsShared = ne.b_2.o(_cursor, "isShared");
            int _cursorIndexOfIsSynced = ne.b_2.o(_cursor, "isSynced");
            int _cursorIndexOfIsCascadePelbedex = ne.b_2.o(_cursor, "isCascadePelbedex");
            int _cursorIndexOfUserId = ne.b_2.o(_cursor, "userId");
            int _cursorIndexOfPictureSmall = ne.b_2.o(_cursor, "pictureSmall");
            int _cursorIndexOfFullName = ne.b_2.o(_cursor, "fullName");
            int _cursorIndexOfCompany = ne.b_2.o(_cursor, "company");
            // The list is sized from getCount() up front, so an empty result gives an empty list,
            // not null.
            _result = new ArrayList<>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext() visits every row once,
            // including the first.
            while (_cursor.moveToNext()) {
                // _tmpCompany starts null and changes only if its column is not NULL; the other
                // strings follow the same rule in ternary form.
                String _tmpCompany = null;
                String _tmpPelbedexId = _cursor.isNull(_cursorIndexOfPelbedexId) ? null : _cursor.getString(_cursorIndexOfPelbedexId);
                String _tmpPelbedexContentJson;
                if (_cursor.isNull(_cursorIndexOfPelbedexContentEntity)) {
                    _tmpPelbedexContentJson = null;
                } else {
                    _tmpPelbedexContentJson = _cursor.getString(_cursorIndexOfPelbedexContentEntity);
                }
                // Content is kept in one text column and decoded for each row by
                // Converters.toList; a NULL column passes null into it.
                List _tmpPelbedexContentEntity = Converters.toList(_tmpPelbedexContentJson);
                // Flags decode as true for any nonzero integer and false for 0.
                boolean _tmpCanDelete = _cursor.getInt(_cursorIndexOfCanDelete) != 0;
                boolean _tmpCanUpdate = _cursor.getInt(_cursorIndexOfCanUpdate) != 0;
                String _tmpCreateDate = _cursor.isNull(_cursorIndexOfCreateDate) ? null : _cursor.getString(_cursorIndexOfCreateDate);
                boolean _tmpIsAcquired = _cursor.getInt(_cursorIndexOfIsAcquired) != 0;
                boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                boolean _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
                boolean _tmpIsShared = _cursor.getInt(_cursorIndexOfIsShared) != 0;
                boolean _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced) != 0;
                boolean _tmpIsCascadePelbedex = _cursor.getInt(_cursorIndexOfIsCascadePelbedex) != 0;
                String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                String _tmpPictureSmall = _cursor.isNull(_cursorIndexOfPictureSmall) ? null : _cursor.getString(_cursorIndexOfPictureSmall);
                String _tmpFullName = _cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName);
                if (!_cursor.isNull(_cursorIndexOfCompany)) {
                    _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                }
                // Constructor order is userId, pictureSmall, fullName, company. A row with all
                // four columns NULL still yields a creator object.
                PelbedexUserEntity _tmpCreator = new PelbedexUserEntity(_tmpUserId, _tmpPictureSmall, _tmpFullName, _tmpCompany);
                // PelbedexEntity takes the creator second and the content list third, which
                // differs from the column order.
                _result.add(new PelbedexEntity(_tmpPelbedexId, _tmpCreator, _tmpPelbedexContentEntity, _tmpCanDelete, _tmpCanUpdate, _tmpCreateDate, _tmpIsAcquired, _tmpIsFavorite, _tmpIsVisible, _tmpIsShared, _tmpIsSynced, _tmpIsCascadePelbedex));
            }
        } finally {
            // If Converters.toList or any read throws, the finally still closes the cursor and
            // calls n(), and the partly filled list is not returned.
            _cursor.close();
            query.n();
        }
        return _result;
    }

    public PelbedexListCallable2(PelbedexDaoImpl dao, j1.x_2 query) {
        this.dao = dao;
        this.query = query;
    }
}
