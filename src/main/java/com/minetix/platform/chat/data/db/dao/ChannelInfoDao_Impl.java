/*
 * Reads and writes table_channel rows as ChannelInfo objects on the given Room database. Writes go
 * either through the compiled INSERT OR REPLACE adapter or through execute, which binds arguments
 * into one of five shared UPDATE or DELETE statements and runs it in a transaction. Reads build a
 * RoomSQLiteQuery and hand it to queryList, which maps each cursor row with the entity converter
 * and then closes the cursor and releases the query. ChannelInfoConverters turns the managers,
 * members and draft fields into JSON text and back.
 */
package com.minetix.platform.chat.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetix.platform.chat.data.converter.ChannelInfoConverters;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for ChannelInfo rows stored in table_channel, in the style of the other DAOs. The
 * LiveData queries run again whenever table_channel changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelInfoDao_Impl implements ChannelInfoDao {
  // Channel types 1 and 2 only, and only rows whose last message id is not 0. top is bound as 1 or
  // 0, the same form insert stores for the boolean. TABLE_CHANNEL and table_channel name one
  // table, since SQLite table names ignore case.
  private static final String VISIBLE_CONVERSATIONS = "SELECT * FROM TABLE_CHANNEL WHERE channelType IN (1, 2) AND lastMsgId != 0 AND top = ? ORDER BY lastTime DESC";

  // The database that every statement and query here runs against; its invalidation tracker also
  // drives the LiveData methods.
  private final RoomDatabase __db;

  // Compiled once and reused by both insert methods.
  private final EntityInsertionAdapter<ChannelInfo> __insertionAdapterOfChannelInfo;

  // Turns managers, members and draft into JSON text on write, and back on read.
  private final ChannelInfoConverters __channelInfoConverters = new ChannelInfoConverters();

  // Each keeps one compiled copy of its SQL, which is reused whenever no other call has it
  // borrowed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelSyncSeq;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDraft;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // All statements are set up here, but each compiles its SQL only when it is first acquired.
  public ChannelInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelInfo = new EntityInsertionAdapter<ChannelInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that clashes on the table's key or a unique column and writes
        // the new one, so every column is overwritten, including unreadCount, draft and
        // previousSynSeqId. The 27 columns here, the 27 placeholders and the bind indexes below
        // must stay in the same order.
        return "INSERT OR REPLACE INTO `table_channel` (`channelType`,`channelId`,`minSeqId`,`unreadCount`,`creator`,`name`,`nameType`,`shortName`,`headPicUrl`,`selectHeadPicUrl`,`managers`,`members`,`status`,`lastUpdateTime`,`extra`,`previousSynSeqId`,`lastMsgId`,`lastContent`,`lastSeq`,`lastTime`,`lastMsgStatus`,`lastMsgBadged`,`lastMsgSenderUserId`,`top`,`draft`,`modifyTime`,`quitChannelDeleteDb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelInfo value) {
        // Indexes start at 1 and follow the column list; a null string field is bound as SQL NULL.
        stmt.bindLong(1, value.getChannelType());
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        stmt.bindLong(3, value.getMinSeqId());
        stmt.bindLong(4, value.getUnreadCount());
        if (value.getCreator() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreator());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getNameType());
        if (value.getShortName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortName());
        }
        if (value.getHeadPicUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeadPicUrl());
        }
        if (value.getSelectHeadPicUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSelectHeadPicUrl());
        }
        // A null list stays NULL; otherwise the list is stored as a JSON array such as ["a","b"].
        final String _tmpManagers = __channelInfoConverters.fromStringList(value.getManagers());
        if (_tmpManagers == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpManagers);
        }
        final String _tmpMembers = __channelInfoConverters.fromStringList(value.getMembers());
        if (_tmpMembers == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpMembers);
        }
        stmt.bindLong(13, value.getStatus());
        stmt.bindLong(14, value.getLastUpdateTime());
        if (value.getExtra() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra());
        }
        stmt.bindLong(16, value.getPreviousSynSeqId());
        stmt.bindLong(17, value.getLastMsgId());
        if (value.getLastContent() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastContent());
        }
        stmt.bindLong(19, value.getLastSeq());
        stmt.bindLong(20, value.getLastTime());
        stmt.bindLong(21, value.getLastMsgStatus());
        // Booleans are stored as 1 or 0 and read back with any nonzero value counting as true.
        final int _tmpLastMsgBadged = value.getLastMsgBadged() ? 1 : 0;
        stmt.bindLong(22, _tmpLastMsgBadged);
        if (value.getLastMsgSenderUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastMsgSenderUserId());
        }
        final int _tmpTop = value.getTop() ? 1 : 0;
        stmt.bindLong(24, _tmpTop);
        // A null draft stays NULL; otherwise the whole Draft is stored as JSON.
        final String _tmpDraft = __channelInfoConverters.fromDraft(value.getDraft());
        if (_tmpDraft == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmpDraft);
        }
        stmt.bindLong(26, value.getModifyTime());
        stmt.bindLong(27, value.getQuitChannelDeleteDb());
      }
    };
    // The order of the ? marks in each SQL fixes the order of execute's arguments; here that is
    // name, headPicUrl, channelId, channelType.
    this.__preparedStmtOfUpdateChannelInfo = statement("UPDATE TABLE_CHANNEL SET name = ?, headPicUrl = ? WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfUpdateChannelSyncSeq = statement("UPDATE TABLE_CHANNEL SET previousSynSeqId = ? WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfUpdateUnreadCount = statement("UPDATE TABLE_CHANNEL SET unreadCount = ? WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfUpdateDraft = statement("UPDATE TABLE_CHANNEL SET draft = ? WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfDelete = statement("DELETE FROM TABLE_CHANNEL WHERE channelId = ? AND channelType = ?");
  }

  // Gives each SQL string its own SharedSQLiteStatement, which execute borrows and returns.
  private SharedSQLiteStatement statement(final String sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  @Override
  public void insert(final ChannelInfo channelInfo) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelInfo.insert(channelInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ChannelInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction. An exception skips setTransactionSuccessful, so
      // endTransaction rolls back every row of the list; an empty list writes nothing.
      __insertionAdapterOfChannelInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs one of the shared UPDATE/DELETE statements with its arguments bound in order. */
  private void execute(final SharedSQLiteStatement shared, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    // Only null, String and Number arguments are handled, and any other type fails the Number
    // cast. Argument i goes to placeholder i + 1.
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else if (args[i] instanceof String) {
        _stmt.bindString(i + 1, (String) args[i]);
      } else {
        // Ints and longs alike are bound as long, so an unread count of 5 is bound as 5L.
        _stmt.bindLong(i + 1, ((Number) args[i]).longValue());
      }
    }
    // Binding happens before the transaction. The outer finally releases the statement even when
    // the update throws, so the shared copy is never left borrowed.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is ignored, so an id and type with no row change nothing and
        // raise no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      shared.release(_stmt);
    }
  }

  @Override
  public void updateChannelInfo(final String channelId, final int channelType, final String name,
      final String headPicUrl) {
    execute(__preparedStmtOfUpdateChannelInfo, name, headPicUrl, channelId, channelType);
  }

  @Override
  public void updateChannelSyncSeq(final String channelId, final int channelType, final long seqId) {
    // seqId is stored in previousSynSeqId, the column that getChatSyncSeq reads back.
    execute(__preparedStmtOfUpdateChannelSyncSeq, seqId, channelId, channelType);
  }

  @Override
  public void updateUnreadCount(final String channelId, final int channelType, final int unreadCount) {
    execute(__preparedStmtOfUpdateUnreadCount, unreadCount, channelId, channelType);
  }

  @Override
  public void updateDraft(final String channelId, final int channelType, final String draft) {
    // Stored as given, not through the converter. Reads parse it with toDraft, so it must be the
    // JSON form of a Draft, or Gson fails when the row is read.
    execute(__preparedStmtOfUpdateDraft, draft, channelId, channelType);
  }

  @Override
  public void delete(final String channelId, final int channelType) {
    execute(__preparedStmtOfDelete, channelId, channelType);
  }

  // Builds the single-row lookup used by getChannelInfo and its LiveData form. A null id binds
  // NULL, and channelId = NULL is never true in SQL, so that lookup finds no row.
  private static RoomSQLiteQuery channelQuery(final String channelId, final int channelType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_CHANNEL WHERE channelId = ? AND channelType = ? LIMIT 1", 2);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    _statement.bindLong(2, channelType);
    return _statement;
  }

  @Override
  public ChannelInfo getChannelInfo(final String channelId, final int channelType) {
    // Returns the first row, or null when there is none; queryList has already closed the cursor
    // and released the query.
    final List<ChannelInfo> _result = queryList(channelQuery(channelId, channelType));
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public LiveData<ChannelInfo> getChannelInfoLiveData(final String channelId, final int channelType) {
    // Any write to table_channel reruns this, even a write to a different channel. The query is
    // acquired inside call because queryList releases it after each run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_channel"}, false, new Callable<ChannelInfo>() {
      @Override
      public ChannelInfo call() {
        final List<ChannelInfo> _result = queryList(channelQuery(channelId, channelType));
        return _result.isEmpty() ? null : _result.get(0);
      }
    });
  }

  @Override
  public long getChatSyncSeq(final String channelId, final int channelType) {
    // A separate query for this one column; a null id matches no row here either.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT previousSynSeqId FROM TABLE_CHANNEL WHERE channelId = ? AND channelType = ?", 2);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    _statement.bindLong(2, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // 0 when no row matches, which is the same value as a stored sequence of 0.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ChannelInfo>> getVisibleConversations(final boolean top) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_channel"}, false, new Callable<List<ChannelInfo>>() {
      @Override
      public List<ChannelInfo> call() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(VISIBLE_CONVERSATIONS, 1);
        _statement.bindLong(1, top ? 1 : 0);
        return queryList(_statement);
      }
    });
  }

  @Override
  public List<ChannelInfo> getChannelInfoList(final int channelType) {
    // Rows with equal lastTime come back in no set order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_CHANNEL WHERE channelType = ? ORDER BY lastTime DESC", 1);
    _statement.bindLong(1, channelType);
    return queryList(_statement);
  }

  @Override
  public List<ChannelInfo> searchChannelInfo(final String name) {
    // A substring match: "ab" becomes the pattern %ab%, which matches "Lab" because SQLite's LIKE
    // ignores ASCII case. Any % and _ inside name act as wildcards, and a null name gives NULL and
    // so no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_CHANNEL WHERE channelType IN (1, 2) AND name LIKE '%' || ? || '%' ORDER BY lastTime DESC", 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return queryList(_statement);
  }

  @Override
  public LiveData<Integer> getUnReadCount() {
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_channel"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        // Sums over every row of every channel type, not only the types that the conversation list
        // shows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(unreadCount) FROM TABLE_CHANNEL", 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An aggregate without GROUP BY yields one row, so moveToFirst succeeds even on an empty
          // table, where SUM is NULL.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public LiveData<List<ChannelUnreadGroupModel>> getUnReadCountForChannelType() {
    return __db.getInvalidationTracker().createLiveData(new String[] {"table_channel"}, false, new Callable<List<ChannelUnreadGroupModel>>() {
      @Override
      public List<ChannelUnreadGroupModel> call() {
        // Gives one row per channel type present: unread counts of 2 and 3 in type 1 and 4 in type
        // 2 give (1, 5) and (2, 4). A type with no rows is absent.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT channelType, SUM(unreadCount) AS unreadCount FROM TABLE_CHANNEL GROUP BY channelType", 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChannelUnreadGroupModel> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Columns are read by position, so they must stay in SELECT order: the type first,
            // then the sum.
            _result.add(new ChannelUnreadGroupModel(_cursor.getInt(0), _cursor.getInt(1)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  // Owns the query it is given. The finally closes the cursor and releases the query, so a caller
  // must not use the query afterwards.
  private List<ChannelInfo> queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; an empty result gives an empty list, not null.
      final List<ChannelInfo> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMinetixPlatformChatDataModelChannelInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row; queryList calls it once for each row.
  private ChannelInfo __entityCursorConverter_comMinetixPlatformChatDataModelChannelInfo(Cursor cursor) {
    // Columns are found by name, and -1 means the query did not select that column.
    final int _cursorIndexOfChannelType = CursorUtil.getColumnIndex(cursor, "channelType");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfMinSeqId = CursorUtil.getColumnIndex(cursor, "minSeqId");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndex(cursor, "unreadCount");
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "creator");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfNameType = CursorUtil.getColumnIndex(cursor, "nameType");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortName");
    final int _cursorIndexOfHeadPicUrl = CursorUtil.getColumnIndex(cursor, "headPicUrl");
    final int _cursorIndexOfSelectHeadPicUrl = CursorUtil.getColumnIndex(cursor, "selectHeadPicUrl");
    final int _cursorIndexOfManagers = CursorUtil.getColumnIndex(cursor, "managers");
    final int _cursorIndexOfMembers = CursorUtil.getColumnIndex(cursor, "members");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(cursor, "lastUpdateTime");
    final int _cursorIndexOfExtra = CursorUtil.getColumnIndex(cursor, "extra");
    final int _cursorIndexOfPreviousSynSeqId = CursorUtil.getColumnIndex(cursor, "previousSynSeqId");
    final int _cursorIndexOfLastMsgId = CursorUtil.getColumnIndex(cursor, "lastMsgId");
    final int _cursorIndexOfLastContent = CursorUtil.getColumnIndex(cursor, "lastContent");
    final int _cursorIndexOfLastSeq = CursorUtil.getColumnIndex(cursor, "lastSeq");
    final int _cursorIndexOfLastTime = CursorUtil.getColumnIndex(cursor, "lastTime");
    final int _cursorIndexOfLastMsgStatus = CursorUtil.getColumnIndex(cursor, "lastMsgStatus");
    final int _cursorIndexOfLastMsgBadged = CursorUtil.getColumnIndex(cursor, "lastMsgBadged");
    final int _cursorIndexOfLastMsgSenderUserId = CursorUtil.getColumnIndex(cursor, "lastMsgSenderUserId");
    final int _cursorIndexOfTop = CursorUtil.getColumnIndex(cursor, "top");
    final int _cursorIndexOfDraft = CursorUtil.getColumnIndex(cursor, "draft");
    final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndex(cursor, "modifyTime");
    final int _cursorIndexOfQuitChannelDeleteDb = CursorUtil.getColumnIndex(cursor, "quitChannelDeleteDb");
    // A field whose column is absent keeps the value that ChannelInfo's constructor gives it.
    final ChannelInfo value = new ChannelInfo();
    if (_cursorIndexOfChannelType != -1) {
      value.setChannelType(cursor.getInt(_cursorIndexOfChannelType));
    }
    if (_cursorIndexOfChannelId != -1) {
      // Nullable text columns are checked with isNull first, so SQL NULL becomes a null field.
      value.setChannelId(cursor.isNull(_cursorIndexOfChannelId) ? null : cursor.getString(_cursorIndexOfChannelId));
    }
    if (_cursorIndexOfMinSeqId != -1) {
      value.setMinSeqId(cursor.getLong(_cursorIndexOfMinSeqId));
    }
    if (_cursorIndexOfUnreadCount != -1) {
      value.setUnreadCount(cursor.getInt(_cursorIndexOfUnreadCount));
    }
    if (_cursorIndexOfCreator != -1) {
      value.setCreator(cursor.isNull(_cursorIndexOfCreator) ? null : cursor.getString(_cursorIndexOfCreator));
    }
    if (_cursorIndexOfName != -1) {
      value.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfNameType != -1) {
      value.setNameType(cursor.getInt(_cursorIndexOfNameType));
    }
    if (_cursorIndexOfShortName != -1) {
      value.setShortName(cursor.isNull(_cursorIndexOfShortName) ? null : cursor.getString(_cursorIndexOfShortName));
    }
    if (_cursorIndexOfHeadPicUrl != -1) {
      value.setHeadPicUrl(cursor.isNull(_cursorIndexOfHeadPicUrl) ? null : cursor.getString(_cursorIndexOfHeadPicUrl));
    }
    if (_cursorIndexOfSelectHeadPicUrl != -1) {
      value.setSelectHeadPicUrl(cursor.isNull(_cursorIndexOfSelectHeadPicUrl) ? null : cursor.getString(_cursorIndexOfSelectHeadPicUrl));
    }
    if (_cursorIndexOfManagers != -1) {
      // The converter turns NULL into a null list, and JSON text back into a List of String.
      value.setManagers(__channelInfoConverters.toStringList(cursor.isNull(_cursorIndexOfManagers) ? null : cursor.getString(_cursorIndexOfManagers)));
    }
    if (_cursorIndexOfMembers != -1) {
      value.setMembers(__channelInfoConverters.toStringList(cursor.isNull(_cursorIndexOfMembers) ? null : cursor.getString(_cursorIndexOfMembers)));
    }
    if (_cursorIndexOfStatus != -1) {
      value.setStatus(cursor.getInt(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfLastUpdateTime != -1) {
      value.setLastUpdateTime(cursor.getLong(_cursorIndexOfLastUpdateTime));
    }
    if (_cursorIndexOfExtra != -1) {
      value.setExtra(cursor.isNull(_cursorIndexOfExtra) ? null : cursor.getString(_cursorIndexOfExtra));
    }
    if (_cursorIndexOfPreviousSynSeqId != -1) {
      value.setPreviousSynSeqId(cursor.getLong(_cursorIndexOfPreviousSynSeqId));
    }
    if (_cursorIndexOfLastMsgId != -1) {
      value.setLastMsgId(cursor.getLong(_cursorIndexOfLastMsgId));
    }
    if (_cursorIndexOfLastContent != -1) {
      value.setLastContent(cursor.isNull(_cursorIndexOfLastContent) ? null : cursor.getString(_cursorIndexOfLastContent));
    }
    if (_cursorIndexOfLastSeq != -1) {
      value.setLastSeq(cursor.getLong(_cursorIndexOfLastSeq));
    }
    if (_cursorIndexOfLastTime != -1) {
      value.setLastTime(cursor.getLong(_cursorIndexOfLastTime));
    }
    if (_cursorIndexOfLastMsgStatus != -1) {
      value.setLastMsgStatus(cursor.getInt(_cursorIndexOfLastMsgStatus));
    }
    if (_cursorIndexOfLastMsgBadged != -1) {
      value.setLastMsgBadged(cursor.getInt(_cursorIndexOfLastMsgBadged) != 0);
    }
    if (_cursorIndexOfLastMsgSenderUserId != -1) {
      value.setLastMsgSenderUserId(cursor.isNull(_cursorIndexOfLastMsgSenderUserId) ? null : cursor.getString(_cursorIndexOfLastMsgSenderUserId));
    }
    if (_cursorIndexOfTop != -1) {
      value.setTop(cursor.getInt(_cursorIndexOfTop) != 0);
    }
    if (_cursorIndexOfDraft != -1) {
      // NULL gives a null draft; otherwise Gson rebuilds the Draft from the JSON written by insert
      // or updateDraft.
      value.setDraft(__channelInfoConverters.toDraft(cursor.isNull(_cursorIndexOfDraft) ? null : cursor.getString(_cursorIndexOfDraft)));
    }
    if (_cursorIndexOfModifyTime != -1) {
      value.setModifyTime(cursor.getLong(_cursorIndexOfModifyTime));
    }
    if (_cursorIndexOfQuitChannelDeleteDb != -1) {
      value.setQuitChannelDeleteDb(cursor.getInt(_cursorIndexOfQuitChannelDeleteDb));
    }
    return value;
  }

  // Room passes no type converters to this DAO, which makes its own ChannelInfoConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
