/*
 * Static helpers that push chat data onto Android views: visibility toggles, the conversation-list
 * preview line, the send-status icon, click listeners that forward to a ChatItemListener, and
 * backgrounds for system cards, buttons and bubbles. The class holds no state; each call reads
 * only its arguments and, for some methods, singletons such as LanguageManager, ChatConfigImpl,
 * ChatServiceManager, ChatConstUrl and ImageLoader, then writes straight to the given view. Card
 * title and content backgrounds share one order of precedence: an explicit color string, then a
 * side-specific name loaded as a remote nine-patch, then a generic name mapped to a local
 * drawable, then a fixed default. Button and bubble names are mapped to drawables by string
 * switches that fall back to a default.
 */
package com.minetix.platform.chat.ui.bindadapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.minetix.platform.base.log.BLog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.data.lauguage.LanguageManager;
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForText;
import com.minetix.platform.chat.data.model.message.card.model.SystemCardButtonInfo;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.platform.chat.skin.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.utils.ChatDateUtil;
import com.minetix.platform.chat.ui.utils.DrawableUtil;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.image.imageloader.ImageLoader;
import com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout;
import com.minetix.platform.chat.ui.view.text.ZLinkEmotionTextView;
import com.minetix.platform.chat.ui.view.text.ZTextView;
import com.minetix.platform.chat.ui.widget.AvatarView;
import com.minetix.platform.chat.ui.widget.SearchView;
import com.minetix.platform.foudation.config.ChatConstUrl;

import java.util.List;

/**
 * No fields and no instances are needed; every method is static and acts only on the views passed
 * in.
 */
public class ChatBindingAdapters {

    /**
     * GONE also removes the view from layout, unlike showInvisible, which keeps its space.
     */
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Both null and "" hide the view, because TextUtils.isEmpty treats them alike.
     */
    public static void showHide(View view, String s) {
        boolean show = !TextUtils.isEmpty(s);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The flag is inverted against showHide: true hides the view.
     */
    public static void showTurnHide(View view, boolean isGone) {
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the view's space in the layout, so neighbours do not shift when it toggles.
     */
    public static void showInvisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 会话列表显示的时间
     */
    public static void setLastTime(TextView view, long lastTime) {
        // The timestamp is passed unchanged; its format and units are whatever
        // ChatDateUtil.getShowDate expects.
        view.setText(ChatDateUtil.getShowDate(lastTime));
    }

    /**
     * Builds the preview as an optional sender prefix followed by either the draft or the last
     * message.
     */
    public static void conversationText(TextView tvTs_name, ChannelInfo commonChannel) {
        if (TextUtils.isEmpty(commonChannel.getDraftContent()) && TextUtils.isEmpty(commonChannel.getLastContent())) {
            // Setting "" rather than skipping clears any text left from an earlier bind.
            tvTs_name.setText("");
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Channels of type 1 get no sender prefix; every other type is prefixed with who sent
            // the last message.
            if (commonChannel.getChannelType() != 1) {
                // When the current user sent it, the prefix is the localized text for key
                // zmxt_chat_3 instead of a name.
                if (MessageUtils.isAuthor(commonChannel.getLastMsgSenderUserId())) {
                    String au = LanguageManager.getLangKey("zmxt_chat_3");
                    builder.append(au).append(" : ");
                } else {
                    // The sender is looked up by id; if the contact is unknown or has a blank
                    // name, no prefix is added and only the content shows.
                    Contact contact = ChatServiceManager.getInstance().getContactService().getContactById(commonChannel.getLastMsgSenderUserId());
                    if (contact != null && !TextUtils.isEmpty(contact.getUserName())) {
                        // The alliance tag is added only when the config allows it for this
                        // channel type and the short name is non-empty, e.g. "[ABC]Bob : hello";
                        // otherwise "Bob : hello".
                        boolean showAllianceShortName = ChatConfigImpl.INSTANCE.showAllianceShortName(commonChannel.getChannelType());
                        if (showAllianceShortName) {
                            if (!TextUtils.isEmpty(contact.getAllianceShortName())) {
                                builder.append("[");
                                builder.append(contact.getAllianceShortName());
                                builder.append("]");
                            }
                        }
                        builder.append(contact.getUserName()).append(" : ");
                    }
                }
            }

            // A draft wins over the last message: it is shown after the zmxt_chat_8 label, and the
            // last content is dropped.
            if (TextUtils.isEmpty(commonChannel.getDraftContent())) {
                builder.append(commonChannel.getLastContent());
            } else {
                builder.append(LanguageManager.getLangKey("zmxt_chat_8"));
                builder.append(commonChannel.getDraftContent());
            }

            tvTs_name.setText(builder);
        }
    }

    public static void setSendStatus(ImageView view, ChatMessage message) {
        // Disabling first means the view is enabled only in the failed case, so a click listener
        // on it fires only for failed messages.
        view.setEnabled(false);
        // Clears any rotation from an earlier status before the new one is applied.
        view.clearAnimation();
        switch (message.getStatus()) {
            case 1: // sending
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ui_hv_chat_icon_sending);
                // The linear interpolator keeps the spinner at constant speed, with no ease-in or
                // ease-out per turn.
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.chat_anim_circle_rotate);
                LinearInterpolator interpolator = new LinearInterpolator();
                animation.setInterpolator(interpolator);
                view.startAnimation(animation);
                break;
            case 2: // send failed
                view.setVisibility(View.VISIBLE);
                view.setEnabled(true);
                view.setImageResource(R.drawable.ui_hv_chat_icon_sendfailed);
                break;
            // Any status other than 1 or 2 hides the icon.
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }

    public static void setMessageUnSupportContent(ZTextView view, ChatMessage message) {
        // The text is always the localized string for key zmxt_chat_59.
        String s = LanguageManager.getLangKey("zmxt_chat_59");
        view.setText(s);
    }

    public static void setMessageUnSupportListener(View view, ChatMessage message, ChatItemListener itemListener) {
        // The lambda captures view and message at bind time; binding again replaces the listener
        // with one holding the new message.
        view.setOnClickListener(v -> itemListener.onUnSupportMessageClick(view, message));
    }

    public static void setMessageResendListener(ImageView view, ChatMessage message, ChatItemListener itemListener) {
        view.setOnClickListener(v -> itemListener.onResendClick(view, message));
    }

    public static void setMessageTranslateListener(ImageView view, ChatMessage message, ChatItemListener itemListener) {
        view.setOnClickListener(v -> itemListener.onTranslateClick(view, message));
    }

    /**
     * A null buttonInfo hides the button; otherwise it is styled first and its click forwards this
     * exact buttonInfo.
     */
    public static void setSystemCardButtonListener(ZTextView view, ChatMessage message, SystemCardButtonInfo buttonInfo, ChatItemListener itemListener) {
        if (buttonInfo != null) {
            view.setVisibility(View.VISIBLE);
            setChatSystemCardBtnUi(view, buttonInfo);
            view.setOnClickListener(v -> itemListener.onSysButtonClick(view, message, buttonInfo));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setBackgroundDrawableSrc(View view, int drawableSrc) {
        view.setBackgroundResource(drawableSrc);
    }

    public static void setSwipeLockDrag(SwipeRevealLayout view, boolean canDrag) {
        // Inverted on purpose: canDrag true unlocks dragging.
        view.setLockDrag(!canDrag);
    }

    public static void setDrawableSrc(ImageView view, int drawableSrc) {
        view.setImageResource(drawableSrc);
    }

    public static void setNewMessageCount(TextView view, int count) {
        // Counts above 99 are capped as text, e.g. 150 becomes "99+" and 42 stays "42", before
        // filling the zmxt_chat_24 template.
        String content = count <= 99 ? String.valueOf(count) : "99+";
        String newMsg = LanguageManager.getLangKey("zmxt_chat_24", content);
        view.setText(newMsg);
    }

    public static void setMsgBackground(View v, int material, int index) {
        // The drawable is chosen entirely by DrawableUtil from material and index.
        v.setBackground(DrawableUtil.INSTANCE.getBgDrawable(material, index));
    }

    /**
     * A null contentInfo gets the shared-card background; otherwise the color, side name and
     * generic name are tried in that order.
     */
    public static void setChatSystemCardContentBackground(View view, MessageForSystemCard.SystemCardContentInfo contentInfo, boolean isSelf) {
        if (contentInfo != null) {
            String contentBgColor = contentInfo.getContentBgColor();
            if (!TextUtils.isEmpty(contentBgColor)) {
                // An unparseable color string is logged and leaves the current background
                // untouched; no fallback is tried.
                try {
                    view.setBackgroundColor(Color.parseColor(contentBgColor));
                } catch (Exception e) {
                    BLog.e("systemCardContentBg", "parse color e:" + e.getMessage());
                    e.printStackTrace();
                }
            } else {
                // isSelf picks which side-specific name applies, since own and others' cards can
                // differ.
                String level = isSelf ? contentInfo.getContentBgNameSelf() : contentInfo.getContentBgNameOther();
                if (TextUtils.isEmpty(level)) {
                    level = contentInfo.getContentBgName();
                    // With no name of either kind, the background falls back to plain white.
                    if (TextUtils.isEmpty(level)) {
                        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.zm_chat_color_white));
                    } else {
                        view.setBackgroundResource(getContentBgLocalResId(level));
                    }
                } else {
                    // The side-specific name becomes a nine-patch file name, is appended to the
                    // base URL, and is passed through the CDN mapping before loading into the
                    // view, with ui_chat_translate given for both drawable arguments.
                    String baseUrl = ChatConstUrl.INSTANCE.getMessageRightIconUrl();
                    if (!TextUtils.isEmpty(baseUrl)) {
                        String chatBubbleUrl = ChatConfigImpl.INSTANCE.getCDNImageUrl(baseUrl + DrawableUtil.INSTANCE.parseNameToNinePatchName(level));
                        ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(), chatBubbleUrl, view, false, R.drawable.ui_chat_translate, R.drawable.ui_chat_translate);
                    } else {
                        // Without a base URL, no remote load is tried and the local
                        // ui_chat_translate drawable is used.
                        view.setBackgroundResource(R.drawable.ui_chat_translate);
                    }
                }
            }
        } else {
            view.setBackgroundResource(R.drawable.ui_hv_chat_bg_share);
        }

    }

    private static int getContentBgLocalResId(String bg) {
        // Empty names are normalized to the default key before the switch.
        if (TextUtils.isEmpty(bg)) {
            bg = "ui_hv_chat_bg_share";
        }
        switch (bg) {
            case "ui_hv_chat_bg_share":
                return R.drawable.ui_hv_chat_bg_share;
            default:
                return R.drawable.ui_hv_chat_bg_share;
        }
    }

    public static void setSearchViewTextColor(SearchView searchView, int color) {
        searchView.setTextColor(color);
    }

    public static void setSearchViewTextHintColor(SearchView searchView, int color) {
        searchView.setTextHintColor(color);
    }

    public static void setViewTopMargin(View view, int topMarginDp) {
        // Only margin-capable layout params are changed; for other params the call does nothing.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = QMUIDisplayHelper.dpToPx(topMarginDp);
        }
    }

    public static void setEditCardTitle(LinearLayout mTitleContainer, MessageForEditSystemCard msg) {
        // Clearing first keeps titles from piling up when the same container is bound again.
        mTitleContainer.removeAllViews();
        MessageForSystemCard.SystemCardInfo cardInfo = msg.getCardInfo();
        if (cardInfo != null) {
            MessageForSystemCard.SystemCardTitleInfo titleInfo = cardInfo.getTitleInfo();
            if (titleInfo != null && !LList.isEmpty(titleInfo.getTitleArray())) {
                List<MessageForSystemCard.CommonTitleInfo> titleArray = titleInfo.getTitleArray();
                // At most the first three entries are read, and null entries still use up a slot,
                // e.g. [a, null, b, c] shows only a and b.
                for (int i = 0; i < Math.min(titleArray.size(), 3); i++) {
                    MessageForSystemCard.CommonTitleInfo titleInfo1 = titleArray.get(i);
                    if (titleInfo1 != null) {
                        // Inflating with a null root drops the layout's root layout_ attributes;
                        // addView then gives the child the container's default params.
                        ZLinkEmotionTextView zTextView = (ZLinkEmotionTextView) LayoutInflater.from(mTitleContainer.getContext())
                                .inflate(com.minetix.platform.chat.ui.R.layout.zm_chat_edit_card_title_info_layout, null);
                        zTextView.setEditCardTitle(msg, titleInfo1);
                        mTitleContainer.addView(zTextView);
                    }
                }
            }
        }
    }

    public static void setAvatarInfo(AvatarView avatarView, String info, boolean isCircle) {
        avatarView.setAvatarInfo(info, isCircle);
    }

    public static void setTextFontSizeKey(ZTextView textView, String textFontSizeKey) {
        textView.setTextFontSizeKey(textFontSizeKey);
    }

    public static void setSearchFontSizeKey(SearchView sv, String textFontSizeKey) {
        sv.setTextFontSizeKey(textFontSizeKey);
    }

    public static void setChatSystemCardBtnUi(ZTextView view, SystemCardButtonInfo buttonInfo) {
        if (buttonInfo != null) {
            String textColor;
            // An unparseable color is ignored and the view keeps its current text color.
            try {
                textColor = buttonInfo.getTitleColor();
                if (!TextUtils.isEmpty(textColor)) {
                    view.setTextColor(Color.parseColor(textColor));
                }
            } catch (Exception ignored) {
            }
            // An empty title leaves any existing text in place rather than clearing it.
            if (!TextUtils.isEmpty(buttonInfo.getTitle())) {
                view.setText(buttonInfo.getTitle());
            }
            String bgType = buttonInfo.getBgImage();
            setButtonBackgroundByBtnBgType(view, bgType);
        }
    }

    public static void setButtonBackgroundByBtnBgType(View view, String bgimg) {
        // A missing name maps to blue, and the default label shares the blue case, so unknown
        // names are blue too.
        if (TextUtils.isEmpty(bgimg)) {
            bgimg = "ui_hv_btn_blue";
        }
        int res = R.drawable.ui_hv_btn_blue;
        // The default label sits before the other cases, but a Java switch still matches those
        // later labels by value.
        switch(bgimg) {
            case "ui_hv_btn_blue":
            default:
                res = R.drawable.ui_hv_btn_blue;
                break;
            case "ui_hv_btn_grey":
                res = R.drawable.ui_hv_btn_grey;
                break;
            case "ui_hv_btn_green":
                res = R.drawable.ui_hv_btn_green;
                break;
            case "ui_hv_btn_yellow":
                res = R.drawable.ui_hv_btn_yellow;
                break;
            case "ui_hv_btn_red":
                res = R.drawable.ui_hv_btn_red;
        }
        view.setBackgroundResource(res);
    }

    public static void setCardDrawableNetSrcWithHolder(ZImageView view, String url, int holder) {
        view.setLoadCardIcon(url);
    }

    public static void setSystemCardTitleText(ZTextView view, MessageForSystemCard.SystemCardTitleInfo titleInfo) {
        // Starting from an empty string means a null titleInfo or empty resolved content clears
        // the view.
        SpannableString spannableSt = new SpannableString("");
        if (titleInfo != null) {
            String textColor;
            try {
                textColor = titleInfo.getTextColor();
                if (!TextUtils.isEmpty(textColor)) {
                    view.setTextColor(Color.parseColor(textColor));
                }
            } catch (Exception ignored) {
            }
            // The title text is resolved from content and its content type by LanguageTextUtil,
            // not used raw.
            textColor = LanguageTextUtil.INSTANCE.getContentByType(titleInfo.getContent(), titleInfo.getContentType());
            if (!TextUtils.isEmpty(textColor)) {
                spannableSt = new SpannableString(textColor);
            }
        }
        view.setText(spannableSt);
    }


    /**
     * Same precedence as the card content background, with a blue color resource as the last
     * resort when no name is set.
     */
    public static void setSystemCardTitleUI(View view, MessageForSystemCard.SystemCardTitleInfo titleInfo, boolean isSelf) {
        if (titleInfo != null) {
            String titleBgColor = titleInfo.getTitleBgColor();
            if (!TextUtils.isEmpty(titleBgColor)) {
                try {
                    // A bad color string is only printed; the background stays as it was.
                    view.setBackgroundColor(Color.parseColor(titleBgColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String level = isSelf ? titleInfo.getTitleBgNameSelf() : titleInfo.getTitleBgNameOther();
                if (TextUtils.isEmpty(level)) {
                    level = titleInfo.getTitleBgName();
                    if (TextUtils.isEmpty(level)) {
                        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.zm_chat_color_4493EC));
                    } else {
                        // Generic names go through the bubble mapping, so the choice also depends
                        // on isSelf.
                        view.setBackgroundResource(getTitleBgLocalResId(level, isSelf));
                    }
                } else {
                    String baseUrl = ChatConstUrl.INSTANCE.getMessageRightIconUrl();
                    if (!TextUtils.isEmpty(baseUrl)) {
                        String chatBubbleUrl = ChatConfigImpl.INSTANCE.getCDNImageUrl(baseUrl + DrawableUtil.INSTANCE.parseNameToNinePatchName(level));
                        ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(), chatBubbleUrl, view, false, R.drawable.ui_chat_translate, R.drawable.ui_chat_translate);
                    } else {
                        view.setBackgroundResource(R.drawable.ui_chat_translate);
                    }
                }
            }
        } else {
            // A null titleInfo gets the ui_chat_translate drawable.
            view.setBackgroundResource(R.drawable.ui_chat_translate);
        }

    }

    /** A text message's bubble: the plain one of its side. */
    public static void setTextMessageBg(View view, MessageForText msg, boolean isSelf) {
        // Passing null makes getTitleBgLocalResId use its "strenger" default for the given side.
        view.setBackgroundResource(getTitleBgLocalResId(null, isSelf));
    }

    /**
     * Maps a bubble name plus side to a drawable, e.g. ("king", false) gives
     * ui_hv_chat_bubble_other_king; empty or unknown names give the strenger pair.
     */
    public static int getTitleBgLocalResId(String bgStr, boolean isSelf) {
        if (TextUtils.isEmpty(bgStr)) {
            bgStr = "strenger";
        }

        int resId;
        switch(bgStr) {
            case "strenger":
            default:
                resId = isSelf ? R.drawable.ui_hv_chat_bubble_self_strenger : R.drawable.ui_hv_chat_bubble_other_strenger;
                break;
            case "ally":
                resId = isSelf ? R.drawable.ui_hv_chat_bubble_self_ally : R.drawable.ui_hv_chat_bubble_other_ally;
                break;
            case "king":
                resId = isSelf ? R.drawable.ui_hv_chat_bubble_self_king : R.drawable.ui_hv_chat_bubble_other_king;
                break;
            case "activity":
                resId = isSelf ? R.drawable.ui_hv_chat_bubble_self_activity : R.drawable.ui_hv_chat_bubble_other_activity;
        }

        return resId;
    }

    public static void setLayoutConstraintHeightPercent(View parent, float percent) {
        // The view's parent must be a ConstraintLayout, or the cast throws ClassCastException; the
        // view also needs an id for the constraint lookup.
        ConstraintLayout parentContainer = (ConstraintLayout) parent.getParent();
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the parent's current constraints so that only this view's percent height
        // changes when applied back.
        constraintSet.clone(parentContainer);
        // The value is a fraction of the parent, e.g. 0.5 for half its height.
        constraintSet.constrainPercentHeight(parent.getId(), percent);
        constraintSet.applyTo(parentContainer);
    }

    /**
     * Width counterpart of the method above, with the same ConstraintLayout parent and id
     * requirements.
     */
    public static void setLayoutConstraintWidthPercent(View parent, float percent) {
        ConstraintLayout parentContainer = (ConstraintLayout) parent.getParent();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parentContainer);
        constraintSet.constrainPercentWidth(parent.getId(), percent);
        constraintSet.applyTo(parentContainer);
    }

    public static void setChatItemClickListener(View view, ChatMessage message, ChatItemListener listener) {
        // Every message type forwards plain clicks.
        view.setOnClickListener(v -> listener.onClick(view, message));
        // Long presses reach the listener only for MessageForText, but returning true for all
        // types consumes the press so it never falls through to a click.
        view.setOnLongClickListener(v -> {
            if (message instanceof MessageForText) {
                listener.onLongClick(view, message);
            }
            return true;
        });
    }
}
