/*
 * Chat message that renders a system card whose whole layout travels as JSON in the message's
 * sdkTypeParam. parserMessage (from the protobuf message) and parseFromDB both pass that string to
 * createCardBody, which parses it with Gson into the SystemCardInfo tree of nested classes, and
 * prepare2DB writes the tree back as JSON before storage. getSummary builds a plain-text preview:
 * it resolves the content through LanguageTextUtil and fills numbered "{n}" placeholders with the
 * card's replace words. The nested static classes only hold data; Gson fills them by field name.
 */
package com.minetix.platform.chat.data.model.message;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil;
import com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo;
import com.minetix.platform.chat.data.util.MessageContentPatternUtil;
import com.minetix.platform.chat.data.util.ZLinkRange;
import com.minetix.protobuf.ChatProtobuf;

import java.io.Serializable;
import java.util.List;

/**
 * 卡片消息-系统消息
 *
 */
public class MessageForSystemCard extends ChatMessage {

    /**
     * Parsed card tree; it stays null until createCardBody succeeds or setCardInfo is called, and
     * both getSummary and prepare2DB check it for null before use.
     */
    private SystemCardInfo mCardInfo;

    public MessageForSystemCard() {
        setShowType(1000);
        setSdkType(1000);
    }

    public SystemCardInfo getCardInfo() {
        return mCardInfo;
    }

    public void setCardInfo(SystemCardInfo cardInfo) {
        mCardInfo = cardInfo;
    }

    /**
     * A null or empty cardStr, or JSON that throws while parsing, leaves the previous mCardInfo
     * untouched rather than clearing it; parse errors are printed and logged but never rethrown to
     * the caller.
     */
    public void createCardBody(String cardStr){
        try {
            if (!TextUtils.isEmpty(cardStr)){
                mCardInfo = JSONHelper.getGson().fromJson(cardStr, SystemCardInfo.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            BLog.printErrStackTrace("ChatMessage", ex, "createCardBody error : ");
        }
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage message) {
        // The card JSON is read from the protobuf's sdkTypeParam field, not from its content.
        createCardBody(message.getSdkTypeParam());
    }

    @Override
    public void prepare2DB() {
        // The base class prepares its fields first, then sdkTypeParam is set to the current card
        // JSON so later edits to mCardInfo are stored; with no card the existing sdkTypeParam is
        // kept as is.
        super.prepare2DB();
        if(mCardInfo != null){
            this.setSdkTypeParam(JSONHelper.getGson().toJson(mCardInfo));
        }
    }

    @Override
    public void parseFromDB() {
        super.parseFromDB();
        // The card is rebuilt from sdkTypeParam only after the base restore has run.
        createCardBody(getSdkTypeParam());
    }

    /**
     * Returns the raw content when it is empty or when there is no card or content section;
     * otherwise it returns the localized text with every "{index}" placeholder replaced by the
     * localized text of the replace word at that list position.
     */
    @Override
    public String getSummary() {
        if(TextUtils.isEmpty(getContent())){
            return getContent();
        }
        if(mCardInfo == null || mCardInfo.contentInfo == null){
            return getContent();
        }
        // The content string is resolved through LanguageTextUtil using the card's contentType,
        // and the result is the text in which placeholders are looked up.
        String content = LanguageTextUtil.INSTANCE.getContentByType(getContent(), mCardInfo.contentInfo.contentType);
        List<ContentWord> replaceWords = mCardInfo.contentInfo.replaceWords;
        //需要替换
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        if (content != null && replaceWords!= null) {
            // The placeholder number is the list position, so a null entry is skipped but still
            // uses up its number and its "{n}" stays in the text. Each pass searches the text left
            // by earlier passes, so a replacement that itself contains "{n}" for a later n is
            // filled too.
            for (int index = 0; index <replaceWords.size() ; index++) {
                ContentWord word = replaceWords.get(index);
                if(word == null){
                    continue;
                }
                String replaceString = LanguageTextUtil.INSTANCE.getContentByType(word.content, word.contentType);
                // A missing translation becomes an empty string, so its placeholder is removed
                // from the text instead of being left in place.
                if(replaceString == null){
                    replaceString = "";
                }
                // The placeholder grows with the number of digits, for example "{12}" has length
                // 4, and that length feeds the shift below.
                String regex = "{" + index + "}";
                // Ranges are positions in the span as it stands before this index, so each one must
                // be shifted by the growth from earlier matches of this index.
                List<ZLinkRange> ranges = MessageContentPatternUtil.INSTANCE.findAllRegexRange(span.toString(), regex);
                int startRidx = 0;
                for(ZLinkRange range:ranges){
                    span.replace(range.getStart() + startRidx, range.getEnd() + startRidx, replaceString);
                    // Example: "A{0}B{0}" with replacement "hello" gives ranges 1–4 and 5–8; after
                    // the first replace the text grows by 5−3=2, so the second range is applied at
                    // 7–10, giving "AhelloBhello".
                    startRidx = startRidx + replaceString.length() - regex.length();
                }
            }
        }
        return span.toString();
    }

    /**
     * Root of the card JSON. Gson maps each field by its name, so renaming a field changes the
     * JSON key it reads and writes, and stored cards would lose that part.
     */
    public static class SystemCardInfo extends MessageSdkTypeParamBaseBean implements Serializable {
        private SystemCardContentInfo contentInfo;
        private SystemCardImageInfo imageInfo;
        private SystemCardTitleInfo titleInfo;
        private List<SystemCardButtonInfo> buttonArray;

        public SystemCardContentInfo getContentInfo() {
            return contentInfo;
        }

        public void setContentInfo(SystemCardContentInfo contentInfo) {
            this.contentInfo = contentInfo;
        }

        public SystemCardTitleInfo getTitleInfo() {
            return titleInfo;
        }

        public void setTitleInfo(SystemCardTitleInfo titleInfo) {
            this.titleInfo = titleInfo;
        }

        public SystemCardImageInfo getImageInfo() {
            return imageInfo;
        }

        public void setImageInfo(SystemCardImageInfo imageInfo) {
            this.imageInfo = imageInfo;
        }

        public List<SystemCardButtonInfo> getButtonArray() {
            return buttonArray;
        }

        public void setButtonArray(List<SystemCardButtonInfo> buttonArray) {
            this.buttonArray = buttonArray;
        }
        //获取第一个按钮
        public SystemCardButtonInfo getFirstButtonInfo(){
            if(buttonArray == null || buttonArray.isEmpty()){
                return null;
            }
            return buttonArray.get(0);
        }
        //获取第二个按钮
        public SystemCardButtonInfo getSecondButtonInfo(){
            // Needs at least two buttons; returns null for zero or one.
            if(buttonArray == null || buttonArray.size() < 2){
                return null;
            }
            return buttonArray.get(1);
        }
        //是否显示按钮栏
        public boolean showButtonList(){
            // True only for a non-null, non-empty button list, matching when getFirstButtonInfo
            // returns a value.
            if(buttonArray == null || buttonArray.isEmpty()){
                return false;
            }
            return true;
        }
    }


    /**
     * Icon image names for the card picture, reached through SystemCardImageInfo.
     */
    public static class GameShareMessage implements Serializable {
        private String rightIconImageName;
        private String leftIconImageName;

        public String getRightIconImageName() {
            return rightIconImageName;
        }

        public void setRightIconImageName(String rightIconImageName) {
            this.rightIconImageName = rightIconImageName;
        }

        public String getLeftIconImageName() {
            return leftIconImageName;
        }

        public void setLeftIconImageName(String leftIconImageName) {
            this.leftIconImageName = leftIconImageName;
        }
    }


	/**
	 * Title section of the card: a single content string with its contentType, colours and
	 * background names, plus an optional list of title lines in titleArray.
	 */
	public static class SystemCardTitleInfo implements Serializable {
        private String leftIconImageName;
        private String content;
        private int contentType;
        private String textColor;
        //titleBgColor,纯色背景
        private String titleBgColor;
        private String titleBgName;
        private String titleBgNameOther;
        private String titleBgNameSelf;
        private List<CommonTitleInfo> titleArray;

        public List<CommonTitleInfo> getTitleArray() {
            return titleArray;
        }

        public void setTitleArray(List<CommonTitleInfo> titleArray) {
            this.titleArray = titleArray;
        }

        public String getLeftIconImageName() {
            return leftIconImageName;
        }

        public void setLeftIconImageName(String leftIconImageName) {
            this.leftIconImageName = leftIconImageName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getTitleBgColor() {
            return titleBgColor;
        }

        public void setTitleBgColor(String titleBgColor) {
            this.titleBgColor = titleBgColor;
        }

        public String getTitleBgName() {
            return titleBgName;
        }

        public void setTitleBgName(String titleBgName) {
            this.titleBgName = titleBgName;
        }

        public String getTitleBgNameOther() {
            return titleBgNameOther;
        }

        public void setTitleBgNameOther(String titleBgNameOther) {
            this.titleBgNameOther = titleBgNameOther;
        }

        public String getTitleBgNameSelf() {
            return titleBgNameSelf;
        }

        public void setTitleBgNameSelf(String titleBgNameSelf) {
            this.titleBgNameSelf = titleBgNameSelf;
        }

        public final static String king = "king";
        public final static String activity = "activity";
        public final static String ally = "ally";
        public final static String strenger = "strenger";
    }

    /**
     * One title line; its titleReplaceWords use the same ContentWord shape as the content's
     * replace words, and isBold is an int flag, not a boolean.
     */
    public static class CommonTitleInfo implements Serializable {
        private String title;
        private int titleType;
        private String titleColor;
        private int titleSize;
        private int isBold;
        private List<ContentWord> titleReplaceWords;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTitleType() {
            return titleType;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public int getTitleSize() {
            return titleSize;
        }

        public void setTitleSize(int titleSize) {
            this.titleSize = titleSize;
        }

        public int getIsBold() {
            return isBold;
        }

        public void setIsBold(int isBold) {
            this.isBold = isBold;
        }

        public List<ContentWord> getTitleReplaceWords() {
            return titleReplaceWords;
        }

        public void setTitleReplaceWords(List<ContentWord> titleReplaceWords) {
            this.titleReplaceWords = titleReplaceWords;
        }
    }

    /**
     * A word placed into text; content and contentType are resolved through LanguageTextUtil by
     * getSummary, and the click fields travel with it.
     */
    public static class ContentWord implements Serializable{
        private String content;
        private String color;
        private int canClick;
        private String clickParam;
        private int contentType;
        /**
         * Only the value 1 counts as clickable; 0, which is also the value when the JSON key is
         * absent, and any other number mean not clickable.
         */
        public boolean canClick(){
            return canClick == 1 ;
        }

        public void setCanClick(int canClick) {
            this.canClick = canClick;
        }

        public String getClickParam() {
            return clickParam;
        }

        public void setClickParam(String clickParam) {
            this.clickParam = clickParam;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Holds the image part of the card, which here is only the GameShareMessage icon pair.
     */
    public static class SystemCardImageInfo implements Serializable {
        private GameShareMessage gameShareMessage;
        public GameShareMessage getGameShareMessage() {
            return gameShareMessage;
        }

        public void setGameShareMessage(GameShareMessage gameShareMessage) {
            this.gameShareMessage = gameShareMessage;
        }
    }

	/**
	 * Body section of the card; getSummary reads its contentType and replaceWords, while the
	 * colour, background and click fields are just carried along.
	 */
	public static class SystemCardContentInfo implements Serializable {

        //自定义字段
        public static final String   ui_hv_chat_bg_share = "ui_hv_chat_bg_share";

        private String textColor;
        private String contentBgColor;
        private String contentBgName;
        private String contentBgNameOther;
        private String contentBgNameSelf;
        private String clickParam;
        private int canClick;
        private int contentType;
        private List<ContentWord> specialWords;
        private List<ContentWord> replaceWords;


        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getContentBgColor() {
            return contentBgColor;
        }

        public void setContentBgColor(String contentBgColor) {
            this.contentBgColor = contentBgColor;
        }

        public String getClickParam() {
            return clickParam;
        }

        public void setClickParam(String clickParam) {
            this.clickParam = clickParam;
        }

        /**
         * Same rule as ContentWord: only 1 means clickable, and a missing key means not clickable.
         */
        public boolean canClick(){
            return canClick == 1;
        }

        public void setCanClick(int canClick) {
            this.canClick = canClick;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public List<ContentWord> getSpecialWords() {
            return specialWords;
        }

        public void setSpecialWords(List<ContentWord> specialWords) {
            this.specialWords = specialWords;
        }

        public List<ContentWord> getReplaceWords() {
            return replaceWords;
        }

        public void setReplaceWords(List<ContentWord> replaceWords) {
            this.replaceWords = replaceWords;
        }

        public String getContentBgName() {
            return contentBgName;
        }

        public void setContentBgName(String contentBgName) {
            this.contentBgName = contentBgName;
        }

        public String getContentBgNameOther() {
            return contentBgNameOther;
        }

        public void setContentBgNameOther(String contentBgNameOther) {
            this.contentBgNameOther = contentBgNameOther;
        }

        public String getContentBgNameSelf() {
            return contentBgNameSelf;
        }

        public void setContentBgNameSelf(String contentBgNameSelf) {
            this.contentBgNameSelf = contentBgNameSelf;
        }
    }

}
