package com.minetix.platform.chat.data.db

import android.content.Context
import androidx.room.RoomDatabase
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.kernel.account.CoreStorage
import com.minetix.platform.base.util.EncryptHelper
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao
import com.minetix.platform.chat.data.db.dao.ContactDao
import com.minetix.platform.chat.data.db.dao.MessageDao
import java.io.File

/**
 * The chat's database: one per user, in the user's storage (schema and DAOs in the _Impl classes).
 */
abstract class ChatDatabase : RoomDatabase() {

    abstract fun contactDao(): ContactDao

    abstract fun messageDao(): MessageDao

    abstract fun channelInfoDao(): ChannelInfoDao

    companion object {
        private const val DB_NAME = "zm_chat.db"

        @Volatile
        private var instance: ChatDatabase? = null

        fun getInstance(context: Context): ChatDatabase {
            return instance ?: synchronized(this) {
                instance ?: build(context).also { instance = it }
            }
        }

        fun removeDatabase() {
            synchronized(this) {
                instance?.close()
                instance = null
            }
        }

        private fun build(context: Context): ChatDatabase {
            val account = AccountHelper.getInstance()
            val name = File(CoreStorage.getUserRoot(), DB_NAME).absolutePath
            val password = EncryptHelper.stringMD5(account.appId + account.userId)
            return DBUtil.createDatabaseBuilder(context.applicationContext, ChatDatabase::class.java, name, password).build()
        }
    }
}
