/*
 * Implements the chat Room database: it creates, validates and upgrades a four-table SQLite schema
 * at version 2, and hands out one DAO of each kind per instance. createOpenHelper wires a
 * RoomOpenHelper delegate whose hooks Room calls as the file is created, opened, migrated or
 * reset. The SQL in createAllTables, the checks in onValidateSchema and the version 1 to 2
 * auto-migration must therefore describe the same columns. The DAO getters build each DAO lazily
 * and lock on this instance. The invalidation tracker and clearAllTables both name the same four
 * tables.
 */
package com.minetix.platform.chat.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetix.platform.chat.data.db.dao.ChannelInfoDao;
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao_Impl;
import com.minetix.platform.chat.data.db.dao.ContactDao;
import com.minetix.platform.chat.data.db.dao.ContactDao_Impl;
import com.minetix.platform.chat.data.db.dao.MessageDao;
import com.minetix.platform.chat.data.db.dao.MessageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
  // Cached DAO, null until contactDao() first runs. It is volatile so that a thread which sees it
  // non-null outside the lock also sees the fully built object.
  private volatile ContactDao _contactDao;

  // Cached by messageDao() under the same double-checked scheme as _contactDao.
  private volatile MessageDao _messageDao;

  // Cached by channelInfoDao() under the same double-checked scheme as _contactDao.
  private volatile ChannelInfoDao _channelInfoDao;

  // Builds the SQLite helper that Room opens the file through. The delegate below holds the
  // version-2 schema. The two hash strings passed after it are what RoomOpenHelper compares with
  // the identity_hash stored in room_master_table, and Room refuses to open the file on a
  // mismatch.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Version 2 here must equal the end version of the auto-migration, or a version-1 file has no
    // route to this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps each statement harmless when the table is already present. userId is
        // the sole primary key, so two rows can never share a userId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_user` (`appId` TEXT, `userId` TEXT NOT NULL, `userName` TEXT, `headPicUrl` TEXT, `userLanguage` TEXT, `serverId` INTEGER NOT NULL, `crossServerId` INTEGER NOT NULL, `lordLevel` INTEGER NOT NULL, `cityLevel` INTEGER NOT NULL, `allianceId` TEXT, `allianceRank` INTEGER NOT NULL, `allianceShortName` TEXT, `destroyed` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `dataVersion` INTEGER NOT NULL, `headBoxImageUrl` TEXT, `headBoxType` INTEGER NOT NULL, `messageBubbleId` INTEGER NOT NULL, `modGMFlag` INTEGER NOT NULL, `kingdomOfficialId` INTEGER NOT NULL, `allianceOfficialId` INTEGER NOT NULL, `originalServerId` INTEGER NOT NULL, `currentServerId` INTEGER NOT NULL, `registerServerId` INTEGER NOT NULL, `instanceServerId` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL, `sVipLevel` INTEGER NOT NULL, `paidLevel` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`userId`))");
        // msgId alone is the key. channelId is nullable here, although it is part of the key in
        // table_channel.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_message` (`msgId` INTEGER NOT NULL, `seqId` INTEGER NOT NULL, `channelId` TEXT, `channelType` INTEGER NOT NULL, `showType` INTEGER NOT NULL, `sdkType` INTEGER NOT NULL, `gameType` INTEGER NOT NULL, `senderUserId` TEXT, `badged` INTEGER NOT NULL, `status` INTEGER NOT NULL, `content` TEXT, `sdkTypeParam` TEXT, `localMsgId` TEXT, `serverTime` INTEGER NOT NULL, `localSendTime` INTEGER NOT NULL, `replyId` INTEGER NOT NULL, `topId` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `extStr` TEXT, `version` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorContent` TEXT, `errorContentType` INTEGER NOT NULL, `translateResult` TEXT, `originalLanguage` TEXT, PRIMARY KEY(`msgId`))");
        // Column order matters: lookups that fix channelId and channelType, then range or sort on
        // seqId, can use this index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_table_message_channelId_channelType_seqId` ON `table_message` (`channelId`, `channelType`, `seqId`)");
        // quitChannelDeleteDb carries DEFAULT 0 here to match the ALTER TABLE in the 1-to-2
        // migration and the default "0" checked in onValidateSchema, so fresh and upgraded files
        // end up with the same table definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_channel` (`channelType` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `minSeqId` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `creator` TEXT, `name` TEXT, `nameType` INTEGER NOT NULL, `shortName` TEXT, `headPicUrl` TEXT, `selectHeadPicUrl` TEXT, `managers` TEXT, `members` TEXT, `status` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `extra` TEXT, `previousSynSeqId` INTEGER NOT NULL, `lastMsgId` INTEGER NOT NULL, `lastContent` TEXT, `lastSeq` INTEGER NOT NULL, `lastTime` INTEGER NOT NULL, `lastMsgStatus` INTEGER NOT NULL, `lastMsgBadged` INTEGER NOT NULL, `lastMsgSenderUserId` TEXT, `top` INTEGER NOT NULL, `draft` TEXT, `modifyTime` INTEGER NOT NULL, `quitChannelDeleteDb` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`, `channelType`))");
        // Keyed by the channel pair only, so this table holds at most one row per channelId and
        // channelType; msgId is a plain column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_msg_read` (`msgId` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `channelType` INTEGER NOT NULL, `readTime` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `channelType`))");
        // Room's bookkeeping table; dropAllTables leaves it in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, so running this again
        // after a destructive reset overwrites the old value instead of failing.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35fdef004d385503d04c8b6f5661b72c')");
      }

      // Used when Room resets the file instead of migrating it. RoomOpenHelper then calls
      // createAllTables to rebuild the schema.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_user`");
        db.execSQL("DROP TABLE IF EXISTS `table_message`");
        db.execSQL("DROP TABLE IF EXISTS `table_channel`");
        db.execSQL("DROP TABLE IF EXISTS `table_msg_read`");
        // mCallbacks holds the callbacks added to the builder and is null when none were added.
        // Each one is told of the reset only after the four tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a brand-new file, after createAllTables, and just forwards to the registered
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so that the tracker setup and the callbacks below can reach the open
        // database through this instance.
        mDatabase = db;
        // Installs change tracking for the four tables named in createInvalidationTracker, before
        // any callback gets a chance to write.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before the migration steps run. This schema
      // declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because onPreMigrate removed only FTS triggers, and this schema has none to
      // recreate.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Room runs this after migrating, and on files that lack its identity row, to compare the
      // live tables with the entity definitions. The first table that differs returns false with
      // an Expected/Found text, which Room turns into an error.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 29 equals the column count, so the map never resizes. In each Column the
        // boolean is NOT NULL and the int is the position in the primary key, where 0 means the
        // column is not part of it.
        final HashMap<String, TableInfo.Column> _columnsTableUser = new HashMap<String, TableInfo.Column>(29);
        _columnsTableUser.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1: userId is the whole primary key.
        _columnsTableUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("headPicUrl", new TableInfo.Column("headPicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("userLanguage", new TableInfo.Column("userLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("crossServerId", new TableInfo.Column("crossServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("lordLevel", new TableInfo.Column("lordLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("cityLevel", new TableInfo.Column("cityLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("allianceId", new TableInfo.Column("allianceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("allianceRank", new TableInfo.Column("allianceRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("allianceShortName", new TableInfo.Column("allianceShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("destroyed", new TableInfo.Column("destroyed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("dataVersion", new TableInfo.Column("dataVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("headBoxImageUrl", new TableInfo.Column("headBoxImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("headBoxType", new TableInfo.Column("headBoxType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("messageBubbleId", new TableInfo.Column("messageBubbleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("modGMFlag", new TableInfo.Column("modGMFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("kingdomOfficialId", new TableInfo.Column("kingdomOfficialId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("allianceOfficialId", new TableInfo.Column("allianceOfficialId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("originalServerId", new TableInfo.Column("originalServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("currentServerId", new TableInfo.Column("currentServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("registerServerId", new TableInfo.Column("registerServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("instanceServerId", new TableInfo.Column("instanceServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("sVipLevel", new TableInfo.Column("sVipLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("paidLevel", new TableInfo.Column("paidLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUser = new TableInfo("table_user", _columnsTableUser, _foreignKeysTableUser, _indicesTableUser);
        // Reads the columns, foreign keys and indices as SQLite reports them for the named table.
        // A table missing from the file reads with no columns and fails the comparison.
        final TableInfo _existingTableUser = TableInfo.read(db, "table_user");
        if (!_infoTableUser.equals(_existingTableUser)) {
          // Returning here skips the remaining tables, so only the first mismatch is reported.
          return new RoomOpenHelper.ValidationResult(false, "table_user(com.minetix.platform.chat.data.model.Contact).\n"
                  + " Expected:\n" + _infoTableUser + "\n"
                  + " Found:\n" + _existingTableUser);
        }
        // 26 entries, one per column of table_message; msgId is key position 1.
        final HashMap<String, TableInfo.Column> _columnsTableMessage = new HashMap<String, TableInfo.Column>(26);
        _columnsTableMessage.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("seqId", new TableInfo.Column("seqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("sdkType", new TableInfo.Column("sdkType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("gameType", new TableInfo.Column("gameType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("senderUserId", new TableInfo.Column("senderUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("badged", new TableInfo.Column("badged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("sdkTypeParam", new TableInfo.Column("sdkTypeParam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("localMsgId", new TableInfo.Column("localMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("localSendTime", new TableInfo.Column("localSendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("replyId", new TableInfo.Column("replyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("topId", new TableInfo.Column("topId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("replyCount", new TableInfo.Column("replyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("extStr", new TableInfo.Column("extStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("errorContent", new TableInfo.Column("errorContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("errorContentType", new TableInfo.Column("errorContentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("translateResult", new TableInfo.Column("translateResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("originalLanguage", new TableInfo.Column("originalLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMessage = new HashSet<TableInfo.ForeignKey>(0);
        // table_message is the only table with an index. Its name, non-unique flag, three columns
        // and ASC orders must match the CREATE INDEX statement exactly.
        final HashSet<TableInfo.Index> _indicesTableMessage = new HashSet<TableInfo.Index>(1);
        _indicesTableMessage.add(new TableInfo.Index("index_table_message_channelId_channelType_seqId", false, Arrays.asList("channelId", "channelType", "seqId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTableMessage = new TableInfo("table_message", _columnsTableMessage, _foreignKeysTableMessage, _indicesTableMessage);
        final TableInfo _existingTableMessage = TableInfo.read(db, "table_message");
        if (!_infoTableMessage.equals(_existingTableMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "table_message(com.minetix.platform.chat.data.model.message.MessageRecord).\n"
                  + " Expected:\n" + _infoTableMessage + "\n"
                  + " Found:\n" + _existingTableMessage);
        }
        // 27 entries, the last of them added by the version-2 migration.
        final HashMap<String, TableInfo.Column> _columnsTableChannel = new HashMap<String, TableInfo.Column>(27);
        // Positions follow PRIMARY KEY(channelId, channelType), not declaration order. channelId
        // is key part 1 and channelType is part 2, even though channelType is the first column.
        _columnsTableChannel.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("minSeqId", new TableInfo.Column("minSeqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("nameType", new TableInfo.Column("nameType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("headPicUrl", new TableInfo.Column("headPicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("selectHeadPicUrl", new TableInfo.Column("selectHeadPicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("managers", new TableInfo.Column("managers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("previousSynSeqId", new TableInfo.Column("previousSynSeqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastMsgId", new TableInfo.Column("lastMsgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastContent", new TableInfo.Column("lastContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastSeq", new TableInfo.Column("lastSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastMsgStatus", new TableInfo.Column("lastMsgStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastMsgBadged", new TableInfo.Column("lastMsgBadged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastMsgSenderUserId", new TableInfo.Column("lastMsgSenderUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column with a non-null default. "0" must match DEFAULT 0 in both
        // createAllTables and the migration's ALTER TABLE for upgraded files to pass this check.
        _columnsTableChannel.put("quitChannelDeleteDb", new TableInfo.Column("quitChannelDeleteDb", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableChannel = new TableInfo("table_channel", _columnsTableChannel, _foreignKeysTableChannel, _indicesTableChannel);
        final TableInfo _existingTableChannel = TableInfo.read(db, "table_channel");
        if (!_infoTableChannel.equals(_existingTableChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_channel(com.minetix.platform.chat.data.model.ChannelInfo).\n"
                  + " Expected:\n" + _infoTableChannel + "\n"
                  + " Found:\n" + _existingTableChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsTableMsgRead = new HashMap<String, TableInfo.Column>(4);
        // msgId gets key position 0 while channelId and channelType get 1 and 2, matching PRIMARY
        // KEY(channelId, channelType) in createAllTables.
        _columnsTableMsgRead.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMsgRead.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMsgRead.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMsgRead.put("readTime", new TableInfo.Column("readTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMsgRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMsgRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMsgRead = new TableInfo("table_msg_read", _columnsTableMsgRead, _foreignKeysTableMsgRead, _indicesTableMsgRead);
        final TableInfo _existingTableMsgRead = TableInfo.read(db, "table_msg_read");
        if (!_infoTableMsgRead.equals(_existingTableMsgRead)) {
          return new RoomOpenHelper.ValidationResult(false, "table_msg_read(com.minetix.platform.chat.data.model.ReadStatus).\n"
                  + " Expected:\n" + _infoTableMsgRead + "\n"
                  + " Found:\n" + _existingTableMsgRead);
        }
        // All four tables matched; a null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35fdef004d385503d04c8b6f5661b72c", "70651fa25716ae5752717bfe4a8691d6");
    // The callback built above drives create, upgrade and open for the file named in
    // configuration.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the builder's configuration decides which SQLite implementation opens the
    // file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No FTS shadow tables or views exist, so both maps are empty. A new table must be added to the
  // name list for its observers to be notified.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_user","table_message","table_channel","table_msg_read");
  }

  // Empties every data table in one transaction and leaves the schema and the stored hash in
  // place.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using super's transaction methods rather than _db directly lets the invalidation tracker
      // see the deletes and notify observers when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_user`");
      _db.execSQL("DELETE FROM `table_message`");
      _db.execSQL("DELETE FROM `table_channel`");
      _db.execSQL("DELETE FROM `table_msg_read`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE threw. Without setTransactionSuccessful the deletes roll back, yet
      // the checkpoint and VACUUM below still run.
      super.endTransaction();
      // Forces the write-ahead log's contents back into the main file. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, the deletes commit with that transaction and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation class reports as needed.
  // Room reads this map when the database is initialised.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelInfoDao.class, ChannelInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because the single auto-migration takes no spec object, which is also why
  // getAutoMigrations ignores its map argument.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The only step listed here goes from version 1 to 2.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new ChatDatabase_AutoMigration_1_2_Impl()});
    return _autoMigrations;
  }

  // Double-checked locking. The unlocked read serves the common case, and the second null check
  // inside synchronized(this) stops two racing threads from each building a ContactDao_Impl.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Same double-checked scheme as contactDao(), also locking on this database, so only the first
  // calls of the three getters contend.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Built lazily at most once per database instance, like the other two DAOs.
  @Override
  public ChannelInfoDao channelInfoDao() {
    if (_channelInfoDao != null) {
      return _channelInfoDao;
    } else {
      synchronized(this) {
        if(_channelInfoDao == null) {
          _channelInfoDao = new ChannelInfoDao_Impl(this);
        }
        return _channelInfoDao;
      }
    }
  }
}
