/*
 * Abstract base for chat messages built from the protobuf ZMMessage or from database rows, on top
 * of MessageRecord's fields. parseFromPB copies the base fields and sender info, then hands the
 * same protobuf to the subclass hook parserMessage. parseFromDB and prepare2DB move data between
 * the ext JSON string and the mExtInfo object, so prepare2DB runs before saving and parseFromDB
 * after loading. Translation is kept in one string of the form language#content, written by
 * setTranslate and split by its getters. A quoted message can be attached and summarised for
 * display.
 */
package com.minetix.platform.chat.data.model.message;

import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.lauguage.LanguageManager;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.translate.TranslateHelper;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.protobuf.ChatProtobuf;

/**
 * Chat 类型消息基类 包含所有属性
 * 使用protobuf作为消息结构
 */

public abstract class ChatMessage extends MessageRecord {

    protected static final String TAG = "ChatMessage";

    /**
     * Filled by parseFromPB from the protobuf's basic user info.
     */
    private Contact senderInfo;
    private long userLastUpdateTime;

    //扩展参数；
    protected ChatMessageExtInfo mExtInfo = null;
    // 引用消息 Quote Message
    protected ChatMessage mQuoteMessage;

    public ChatMessage() {

    }

    public Contact getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(Contact senderInfo) {
        this.senderInfo = senderInfo;
    }

    public long getUserLastUpdateTime() {
        return userLastUpdateTime;
    }

    public void setUserLastUpdateTime(long userLastUpdateTime) {
        this.userLastUpdateTime = userLastUpdateTime;
    }

    /**
     * Every base field is set before parserMessage runs, so subclasses can read them there. The
     * ext string goes through getRealExtension, which also fills mExtInfo; an empty ext is stored
     * as "" and leaves mExtInfo as it was.
     */
    public void parseFromPB(ChatProtobuf.ZMMessage zmMessage) {
        setMsgId(zmMessage.getMsgId());//这里是序列化id也是消息id
        setChannelId(zmMessage.getChannelId());
        setChannelType(zmMessage.getChannelType());
        setSeqId(zmMessage.getSeqId());
        setShowType(zmMessage.getShowType());
        setSdkType(zmMessage.getSdkType());
        setGameType(zmMessage.getGameType());
        setSenderUserId(zmMessage.getSenderUserId());
        // A new Contact is built on each call; the protobuf's user avatar becomes the head picture
        // URL.
        Contact user = new Contact();
        ChatProtobuf.ZMBasicUserInfo userInfo = zmMessage.getSenderInfo();
        user.setUserId(userInfo.getUserId());
        user.setUserName(userInfo.getUserName());
        user.setHeadPicUrl(userInfo.getUserAvatar());
        user.setLastUpdateTime(userInfo.getUpdateTime());
        setSenderInfo(user);
        setBadged(zmMessage.getBadged());
        setStatus(zmMessage.getStatus());
        setContent(zmMessage.getContent());//文字 视频 音频 图片的名称显示
        setLocalMsgId(zmMessage.getLocalMsgId());
        setServerTime(zmMessage.getServerTime());
        setLocalSendTime(zmMessage.getLocalSendTime());
        setReplyId(zmMessage.getReplyId());
        setTopId(zmMessage.getTopId());
        setReplyCount(zmMessage.getReplyCount());
        setVersion(zmMessage.getVersion());
        setUpdateTime(zmMessage.getUpdateTime());
        setErrorCode(zmMessage.getErrorCode());
        setErrorContent(zmMessage.getErrorContent());
        setErrorContentType(zmMessage.getErrorContentType());
        setTranslateResult(zmMessage.getTranslateResult());
        setExtStr(getRealExtension(zmMessage.getExtStr()));//使用realextension 将extension解析
        parserMessage(zmMessage);
    }

    /**
     * Rebuilds mExtInfo from the stored ext JSON. An empty ext leaves mExtInfo untouched rather
     * than clearing it.
     */
    public void parseFromDB() {
        //从数据库中获取时 转换扩展属性类
        if (!TextUtils.isEmpty(getExtStr())) {
            mExtInfo = JSONHelper.getGson().fromJson(getExtStr(), ChatMessageExtInfo.class);
        }
    }

    /**
     * Writes mExtInfo back as JSON. With no ext info the string is set to "", so an old value is
     * not saved again.
     */
    public void prepare2DB() {
        //转换为ext字段
        if (mExtInfo != null) {
            setExtStr(JSONHelper.toJson(mExtInfo));
        } else {
            setExtStr("");
        }
    }

    /**
     * 给每个消息不同的content展示
     */
    public String getSummary() {
        return getContent();
    }

    protected abstract void parserMessage(ChatProtobuf.ZMMessage zmMessage);

    /**
     * Side effect: a non-empty extension is parsed into mExtInfo, while the raw string is returned
     * unchanged for storage.
     */
    public String getRealExtension(String extension) {
        //解析使用
        if (TextUtils.isEmpty(extension)) {
            return "";
        } else {
            mExtInfo = JSONHelper.getGson().fromJson(extension, ChatMessageExtInfo.class);
            return extension;
        }
    }


    public ChatMessageExtInfo getExtInfo() {
        return mExtInfo;
    }

    public void setExtInfo(ChatMessageExtInfo chatMessageExtInfo) {
        mExtInfo = chatMessageExtInfo;
    }

    public void setQuoteMessage(ChatMessage quoteMessage) {
        mQuoteMessage = quoteMessage;
        // quoteMessage must not be null, because parseFromDB is called on it at once to rebuild
        // its ext info and, in subclasses, their own bodies.
        mQuoteMessage.parseFromDB();
    }

    public ChatMessage getQuoteMessage() {
        return mQuoteMessage;
    }

    /**
     * Formats the quote as "name: summary" and drops the name prefix when the show name is empty.
     * Without a quote it returns a localised fallback text.
     */
    public String getQuoteMessageContentForMessage() {
        if (mQuoteMessage != null) {
            StringBuilder builder = new StringBuilder();
            String s = mQuoteMessage.getShowName();
            if (!TextUtils.isEmpty(s))
                builder.append(s).append(": ");
            builder.append(mQuoteMessage.getSummary());

            return builder.toString();
        }
        return LanguageManager.getLangKey("zmxt_chat_56");
    }

    public String getQuoteMessageContentForPop() {
        if (mQuoteMessage != null) {
            return mQuoteMessage.getSummary();
        }
        return LanguageManager.getLangKey("zmxt_chat_56");
    }

    public boolean isAutoTranslateEnable(){
        // Messages whose sender passes MessageUtils.isAuthor always return false; all others defer
        // to TranslateHelper.
        if (!MessageUtils.isAuthor(getSenderUserId())){
            return TranslateHelper.INSTANCE.isAutoTranslateEnable(this);
        }
        return false;
    }

    /**
     * 是否已经翻译
     */
    public boolean isTranslated() {
        String language = getTranslatedLanguage();
        // True only when the stored target language matches the user's language by isSameGameLang.
        // With no stored result the language passed is null.
        return TranslateHelper.INSTANCE.isSameGameLang(language, AccountHelper.getInstance().getUserLanguage());
    }

    /**
     * 翻译的目标语言
     */
    public String getTranslatedLanguage() {
        String language = null;
        // Splits at the first '#'. For "en#a#b" the language is "en" and getTranslatedContent
        // gives "a#b". Without a '#' both getters return null.
        if (!TextUtils.isEmpty(getTranslateResult()) && getTranslateResult().contains("#")) {
            language = getTranslateResult().substring(0, getTranslateResult().indexOf("#"));
        }
        return language;
    }

    /**
     * 翻译的内容
     */
    public String getTranslatedContent() {
        String content = null;
        if (!TextUtils.isEmpty(getTranslateResult()) && getTranslateResult().contains("#")) {
            content = getTranslateResult().substring(getTranslateResult().indexOf("#") + 1);
        }
        return content;
    }

    /**
     * 翻译文案的提示内容
     */
    public String getTranslatedTip() {
        String language = null;
        // Uses the localised name of the original language in the tip when one is found, and
        // otherwise a generic tip text.
        if (!TextUtils.isEmpty(getOriginalLanguage())) {
            language = LanguageManager.getOriginalLangByKey(getOriginalLanguage());
        }
        if (!TextUtils.isEmpty(language)) {
            return LanguageManager.getLangKey("zmxt_chat_2", language);
        } else {
            return LanguageManager.getLangKey("zmxt_chat_52");
        }
    }

    /**
     * @param originalLanguage 原始语言 如果语言没变直接传空字符串
     * @param targetLanguage  翻译成的语言
     * @param content 翻译内容
     * @return 是否有改动
     */
    public boolean setTranslate(String originalLanguage, String targetLanguage, String content) {
        // The two parts update independently. The original language changes only when it is
        // non-empty and differs from the current one; the result changes only when target and
        // content are both non-empty. Example: ("", "en", "hi") stores "en#hi" and returns true.
        // An exception returns false even if a field was already changed.
        boolean changed = false;
        try {
            if (!TextUtils.isEmpty(originalLanguage) && !TranslateHelper.INSTANCE.isSameGameLang(originalLanguage, getOriginalLanguage())) {
                setOriginalLanguage(originalLanguage);
                changed = true;
            }
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(targetLanguage)) {
                setTranslateResult(targetLanguage + "#" + content);
                changed = true;
            }
        } catch (Exception e) {
            changed = false;
            BLog.printErrStackTrace(TAG, e, "setTranslate err:");
        }

        return changed;

    }

    @Override
    public ChatMessage clone(){
       // Casts MessageRecord's clone result back to ChatMessage so callers keep the subtype.
       return (ChatMessage)super.clone();
    }
}
