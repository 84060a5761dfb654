/*
 * Stores and reads chat messages and per-channel read markers in two SQLite tables, table_message
 * and table_msg_read, through Room. The constructor builds one insert adapter per entity, a
 * channel-keyed delete adapter for read markers and six shared write statements. Every write
 * method binds its arguments, runs the statement inside a transaction that is marked successful
 * only after the statement returns, and hands any shared statement back in a finally block. Read
 * methods either reduce a single-row result to a number, map rows into a list, or return an open
 * Cursor that the caller must close. Most message queries pick one channel by the pair channelId
 * and channelType and order or bound rows by seqId, often filtered by a caller-supplied list of
 * showType values expanded into IN placeholders.
 */
package com.minetix.platform.chat.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetix.platform.chat.data.model.Patch;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.message.MessageRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MessageDao by holding one RoomDatabase and the prebuilt statements below; every
 * method runs synchronously on the calling thread.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * Database that every adapter and shared statement below is bound to; it also supplies the
   * transaction calls used by each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole MessageRecord rows with INSERT OR REPLACE, so a row whose key already exists is
   * replaced instead of causing a conflict error.
   */
  private final EntityInsertionAdapter<MessageRecord> __insertionAdapterOfMessageRecord;

  private final EntityInsertionAdapter<ReadStatus> __insertionAdapterOfReadStatus;

  /**
   * Deletes read markers by channel, not by message: the msgId of the ReadStatus passed in is
   * never bound, so every marker for that channel goes.
   */
  private final EntityDeletionOrUpdateAdapter<ReadStatus> __deletionAdapterOfReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFailures;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * Wider variant of the state update above; it also rewrites content, timing and error columns,
   * and backs the fourteen-argument updateState overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateState_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFailState;

  /**
   * Builds all adapters and shared statements once per DAO instance; each anonymous class only
   * supplies SQL text and, for the adapters, how an entity maps onto its placeholders.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageRecord = new EntityInsertionAdapter<MessageRecord>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions that bind below must follow; adding a
        // column means updating both the list and every index after it.
        return "INSERT OR REPLACE INTO `table_message` (`msgId`,`seqId`,`channelId`,`channelType`,`showType`,`sdkType`,`gameType`,`senderUserId`,`badged`,`status`,`content`,`sdkTypeParam`,`localMsgId`,`serverTime`,`localSendTime`,`replyId`,`topId`,`replyCount`,`extStr`,`version`,`updateTime`,`errorCode`,`errorContent`,`errorContentType`,`translateResult`,`originalLanguage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRecord value) {
        // Placeholders are 1-based, so position 1 is msgId and position 26 is originalLanguage.
        stmt.bindLong(1, value.getMsgId());
        stmt.bindLong(2, value.getSeqId());
        // Nullable String columns are bound with bindNull explicitly, because bindString does not
        // take a null value.
        if (value.getChannelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelId());
        }
        stmt.bindLong(4, value.getChannelType());
        stmt.bindLong(5, value.getShowType());
        stmt.bindLong(6, value.getSdkType());
        stmt.bindLong(7, value.getGameType());
        if (value.getSenderUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSenderUserId());
        }
        // The boolean badged is stored as an integer, 1 for true and 0 for false.
        final int _tmp = value.getBadged() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getStatus());
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        if (value.getSdkTypeParam() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSdkTypeParam());
        }
        if (value.getLocalMsgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocalMsgId());
        }
        stmt.bindLong(14, value.getServerTime());
        stmt.bindLong(15, value.getLocalSendTime());
        stmt.bindLong(16, value.getReplyId());
        stmt.bindLong(17, value.getTopId());
        stmt.bindLong(18, value.getReplyCount());
        if (value.getExtStr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtStr());
        }
        stmt.bindLong(20, value.getVersion());
        stmt.bindLong(21, value.getUpdateTime());
        stmt.bindLong(22, value.getErrorCode());
        if (value.getErrorContent() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getErrorContent());
        }
        stmt.bindLong(24, value.getErrorContentType());
        if (value.getTranslateResult() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTranslateResult());
        }
        if (value.getOriginalLanguage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOriginalLanguage());
        }
      }
    };
    this.__insertionAdapterOfReadStatus = new EntityInsertionAdapter<ReadStatus>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the message adapter, applied to the four read-marker
        // columns.
        return "INSERT OR REPLACE INTO `table_msg_read` (`msgId`,`channelId`,`channelType`,`readTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadStatus value) {
        stmt.bindLong(1, value.getMsgId());
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        stmt.bindLong(3, value.getChannelType());
        stmt.bindLong(4, value.getReadTime());
      }
    };
    this.__deletionAdapterOfReadStatus = new EntityDeletionOrUpdateAdapter<ReadStatus>(__db) {
      @Override
      public String createQuery() {
        // Matches on channel only, so one ReadStatus clears all markers of its channel; a null
        // channelId never matches, since comparing with NULL in SQL is never true.
        return "DELETE FROM `table_msg_read` WHERE `channelId` = ? AND `channelType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadStatus value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        stmt.bindLong(2, value.getChannelType());
      }
    };
    this.__preparedStmtOfRemoveMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_MESSAGE WHERE msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_MESSAGE WHERE channelId = ? AND channelType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFailures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Correlated update: each matching row gets the largest seqId among rows of its own
        // channel whose msgId is below the fixed bound. Example: channel rows with seqIds 7 and 9
        // under the bound and a failed row of that channel give the failed row seqId 9. If no row
        // qualifies, the subquery yields NULL and seqId becomes NULL.
        final String _query = "UPDATE TABLE_MESSAGE SET status = ?, seqId = (SELECT max(a.seqId) from TABLE_MESSAGE a where a.msgId < 4611686018427387904 AND a.channelId = TABLE_MESSAGE.channelId AND a.channelType = TABLE_MESSAGE.channelType)  WHERE senderUserId = ? AND status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the key msgId itself, moving a row from its old id to a new one while setting
        // status and seqId in the same statement.
        final String _query = "UPDATE TABLE_MESSAGE SET status = ?, msgId = ?, seqId = ? WHERE msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders; the old id sits in the WHERE clause at position 14, after all
        // thirteen SET values.
        final String _query = "UPDATE TABLE_MESSAGE SET status = ?, msgId = ?, seqId = ?, sdkType = ?, gameType = ?, serverTime = ?, badged=?, content=?, sdkTypeParam=?, extStr=?, errorCode = ?, errorContent = ?, errorContentType = ? WHERE msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFailState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only status and the three error columns, leaving msgId and seqId as they are.
        final String _query = "UPDATE TABLE_MESSAGE SET status = ?, errorCode = ?, errorContent = ?, errorContentType = ? WHERE msgId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertMessage(final MessageRecord messageRecord) {
    // Guards against being called from inside a suspending Room transaction, where a blocking
    // transaction here could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMessageRecord.insertAndReturnId(messageRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertMessages(final List<? extends MessageRecord> messageRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMessageRecord.insertAndReturnIdsArray(messageRecords);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRead(final ReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadStatus.insert(readStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRead(final ReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadStatus.handle(readStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReads(final List<ReadStatus> readStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadStatus.handleMultiple(readStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeMessage(final long msgId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must be returned through release in
    // the finally block below so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
    // Arguments are bound before the transaction starts; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMessage.release(_stmt);
    }
  }

  @Override
  public void deleteMessages(final String channelId, final int channelType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, channelType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages.release(_stmt);
    }
  }

  @Override
  public int updateFailures(final String uid, final int oldStatus, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFailures.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL text, not the parameter list: newStatus fills the SET clause
    // first, then uid and oldStatus fill the WHERE clause.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, oldStatus);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFailures.release(_stmt);
    }
  }

  @Override
  public void updateState(final long oldMid, final int status, final long newMid, final long seqId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newMid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, seqId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, oldMid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public void updateState(final long oldMsgId, final int status, final long msgId, final long seqId,
      final int sdkType, final int gameType, final long serverTime, final boolean badged,
      final String content, final String sdkTypeParam, final String extStr, final int errorCode,
      final String errorContent, final int errorContentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, seqId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sdkType);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, gameType);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, serverTime);
    _argIndex = 7;
    // badged is converted to 1 or 0 to match how the insert adapter stores it.
    final int _tmp = badged ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 8;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 9;
    if (sdkTypeParam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sdkTypeParam);
    }
    _argIndex = 10;
    if (extStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extStr);
    }
    _argIndex = 11;
    _stmt.bindLong(_argIndex, errorCode);
    _argIndex = 12;
    if (errorContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorContent);
    }
    _argIndex = 13;
    _stmt.bindLong(_argIndex, errorContentType);
    _argIndex = 14;
    // Position 14 is the WHERE msgId placeholder, so the row is found by its old id even though
    // position 2 assigns the new one.
    _stmt.bindLong(_argIndex, oldMsgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState_1.release(_stmt);
    }
  }

  @Override
  public void updateFailState(final long msgId, final int status, final int errorCode,
      final String errorContent, final int errorContentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFailState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, errorCode);
    _argIndex = 3;
    if (errorContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorContent);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, errorContentType);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFailState.release(_stmt);
    }
  }

  @Override
  public long getMaxMsgId() {
    final String _sql = "SELECT max(msgId) FROM TABLE_MESSAGE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // max() over no rows still yields one row holding NULL, so the else branch covers only a
      // cursor with no rows at all; how getLong reads that NULL is up to the cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSendingCount(final String uid) {
    final String _sql = "select count(*) FROM TABLE_MESSAGE WHERE senderUserId = ? and status = -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor query(final long msgId) {
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE msgId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public long getChatMaxShowSeq(final String channelId, final int channelType,
      final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT max(seqId) from TABLE_MESSAGE where channelId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    // The IN list gets one placeholder per showTypes entry; an empty list produces IN() which
    // SQLite accepts and which matches nothing, so the result then comes from a NULL max.
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed placeholders precede the list, so with showTypes of size 3 there are 5 arguments
    // and the list occupies positions 3 to 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    // Each entry is unboxed to long, so a null entry in showTypes throws here.
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor queryForwardMessage(final String channelId, final int channelType,
      final long startSeq) {
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE channelId = ? AND channelType = ? AND seqId < ? AND showType != 0 ORDER BY seqId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startSeq);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryCursor(final String channelId, final int channelType, final long minSeq,
      final long maxSeq, final int pageSize, final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // Four fixed placeholders, then the showTypes list, then LIMIT. With two showTypes: positions
    // 1 to 4 are fixed, 5 and 6 are the list, and 7 is pageSize.
    final int _argCount = 4 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minSeq);
    _argIndex = 4;
    _statement.bindLong(_argIndex, maxSeq);
    _argIndex = 5;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Resets the index explicitly rather than relying on the loop counter, so LIMIT always lands
    // on the last placeholder.
    _argIndex = 4 + _inputSize + 1;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryCursorByMinSeq(final String channelId, final int channelType, final long minSeq,
      final int pageSize, final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // Three fixed placeholders here, so with two showTypes the LIMIT value is at position 3 + 2 +
    // 1 = 6.
    final int _argCount = 3 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minSeq);
    _argIndex = 4;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + 1;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryCursorNew(final String channelId, final int channelType, final long maxSeq,
      final int pageSize, final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxSeq);
    _argIndex = 4;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + 1;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryCursorEarlier(final String channelId, final int channelType,
      final long minSeq, final int pageSize, final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    // The seqId > 0 guard keeps rows with zero or negative seqId out of earlier pages; no other
    // paging query here applies it.
    _stringBuilder.append(" AND seqId > 0 AND seqId < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minSeq);
    _argIndex = 4;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + 1;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryLastMessage(final String channelId, final int channelType, final int count,
      final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status = 3 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Two fixed placeholders, the list, then LIMIT; with one showType, count is bound at position
    // 4.
    final int _argCount = 2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize + 1;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryChatRecord(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE msgId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status != 5");
    final String _sql = _stringBuilder.toString();
    // Only the id list has placeholders, so the argument count equals its size; an empty list
    // yields IN () and an empty cursor.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // Ids are unboxed to long, so the list must not contain null.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<Patch> queryPatch(final String channelId, final int channelType) {
    // For each row a, beginSeq is one past the largest earlier seqId and endSeq is a.seqId - 1,
    // kept only where a.seqId exceeds beginSeq. Example: seqIds 3, 4, 8 give for 4 a beginSeq of 4
    // (dropped, no hole) and for 8 the Patch 5..7; the first row has no earlier seqId, the
    // subquery is NULL and the row is dropped.
    final String _sql = "select (select max(seqId) + 1 from TABLE_MESSAGE where channelId =? AND channelType = ? AND status > 0 and seqId < a.seqId) as beginSeq, (seqId - 1) as endSeq from TABLE_MESSAGE as a where channelId =? AND channelType = ? AND status > 0 and a.seqId > (select max(seqId) + 1 from TABLE_MESSAGE where channelId =? AND channelType = ?  AND status > 0 and seqId < a.seqId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // The channel pair appears three times in the SQL, so it is bound three times at positions
    // 1-2, 3-4 and 5-6.
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 5;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; a channel with no holes returns an empty list,
      // never null.
      final List<Patch> _result = new ArrayList<Patch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Patch _item;
        _item = new Patch();
        // Columns are read by position, 0 for beginSeq and 1 for endSeq, matching the select list
        // order.
        _item.beginSeq = _cursor.getLong(0);
        _item.endSeq = _cursor.getLong(1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getChatExistMinSeq(final String channelId, final int channelType) {
    final String _sql = "SELECT min(seqId) from TABLE_MESSAGE where channelId =? AND channelType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getChatMinShowSeq(final String channelId, final int channelType,
      final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT min(seqId) from TABLE_MESSAGE where channelId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    for (Integer _item : showTypes) {
      // Unlike the other showTypes loops, a null entry is bound as NULL here instead of throwing;
      // such an entry can never match in the IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getChatMaxSeq(final String channelId, final int channelType) {
    final String _sql = "SELECT max(seqId) from TABLE_MESSAGE where channelId =? AND channelType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMaxRecID(final String channelId, final int channelType) {
    final String _sql = "SELECT msgId FROM TABLE_MESSAGE WHERE channelId =? and channelType = ? AND showType != 0 ORDER BY msgId desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReadStatus> queryReads() {
    final String _sql = "SELECT * FROM TABLE_MSG_READ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // immediately instead of misreading rows.
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final List<ReadStatus> _result = new ArrayList<ReadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadStatus _item;
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        final String _tmpChannelId;
        // channelId is checked for SQL NULL so a stored NULL becomes Java null instead of being
        // read through getString.
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final int _tmpChannelType;
        _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        // Each marker is rebuilt through the four-argument constructor in column order: msgId,
        // channelId, channelType, readTime.
        _item = new ReadStatus(_tmpMsgId,_tmpChannelId,_tmpChannelType,_tmpReadTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters, since every column maps directly onto a long,
   * int, boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
