/*
 * Drives the chat UI that the SDK opens over the game activity, the way a user would. Views are
 * found by their shown text in the activity's decor view or in any window that GameConsole lists,
 * then clicked. Results are checked in ChatServer's stored messages, reports and commands, in the
 * local database, and in toasts and dialogs. Each test logs in its own user through meetBob, and
 * that user's contact Bob gets an id built from it, so the server-side data of one test stays
 * apart from another's. Helpers open a chat with the game's openChatView call, send through the
 * input bar, pick entries from a message's long-press menu and walk the share flow's contact
 * picker to its dialog.
 */
package com.minetix.platform.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrolio.sdk.GameCallbacks;
import com.ixverex.aos.GameConsole;
import com.minetix.platform.chat.data.manager.ChatSDKManager;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.unity.comm.UnityFunCall;
import com.minetix.protobuf.ChatProtobuf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import standin.ChatServer;

/**
 * The user's actions on the chat screen that the game opens, and the game's share
 * to a contact, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    private GameCallbacks game;
    private FragmentActivity activity;
    /**
     * Id of the current test's user, set by meetBob; bob() and sent() build on it, so they need
     * meetBob to run first.
     */
    private String me;

    @Before
    public void startGame() throws Exception {
        // Each test gets a new GameCallbacks and game activity; the SDK's game-call instance is
        // replaced with one that ignores void calls and answers null to string calls.
        game = new GameCallbacks();
        activity = (FragmentActivity) GameConsole.launch();
        ChatSDKManager.registerSDKCallGameInstance(new UnityFunCall() {
            @Override
            public void callVoidFun(String function, String param) {
            }

            @Override
            public String callStringFun(String function, String param) {
                return null;
            }
        });
    }

    @After
    public void close() {
        // the chat's screens are the game activity's: they go with it
        com.minetix.platform.chat.ui.manager.ChatFragmentManager.INSTANCE.closeChatView();
        game.close();
    }

    /** Logs in and opens the chat with Bob, who has written once. */
    private void openChatWithBob(String userId) throws Exception {
        // The chat with Bob can only be opened once Bob's message is stored, because open() waits
        // to see "hi there" on screen.
        meetBob(userId);
        open();
    }

    /** Logs in; Bob writes once. */
    private void meetBob(String userId) throws Exception {
        me = userId;
        // Inits with serverId 9 and no gameConfig, unlike the data tests.
        ChatSDKManager.gameCallSdk(activity, "initSDK", "{\"appId\":\"1001\",\"serverId\":9,\"userId\":\"" + userId
                + "\",\"deviceId\":\"d-" + userId + "\",\"areaType\":0,\"serverType\":3}");
        // Waits for the user's single server connection and the channel service's message callback
        // before any message is sent.
        until(() -> ChatServer.connections(userId) == 1 && ChatServiceManager.getInstance().getChannelInfoService().getMessageCallback() != null);
        game.idle(300);
        ChatServer.addUser(bob(), "Bob");
        ChatServer.send(bob(), 1, userId, "hi there");
        // Bob's "hi there" is stored locally, so the conversation exists before any screen opens.
        until(() -> latestOf(bob()) != null);
    }

    private String bob() {
        // Bob's id is the user's id plus "-bob", so each test has its own Bob on the server.
        return me + "-bob";
    }

    private void open() throws Exception {
        // Opens the type-1 chat with Bob and waits until his first message is shown.
        ChatSDKManager.gameCallSdk(activity, "openChatView", "{\"channelType\":1,\"channelId\":\"" + bob() + "\"}");
        until(() -> shown("hi there") != null);
    }

    private void until(Callable<Boolean> condition) throws Exception {
        // Up to 250 tries with game.idle(20) between them; the last check fails the test with
        // "timed out".
        for (int i = 0; i < 250 && !condition.call(); i++) {
            game.idle(20);
        }
        assertTrue("timed out", condition.call());
    }

    private View overlay() {
        // Null once the chat's root frame layout is no longer in the activity;
        // draftComesBackAfterClosing and others read that as the chat being closed.
        return activity.getWindow().getDecorView().findViewById(R.id.zm_chat_framelayout);
    }

    private TextView shown(String text) {
        // When the overlay is null, find gets a null view, which is neither a TextView nor a
        // ViewGroup, so the result is null instead of an exception.
        return find(overlay(), text);
    }

    private static TextView find(View view, String text) {
        // Depth-first search where the first match wins. Only a shown TextView whose text equals
        // text exactly counts, so hidden views and partial matches are skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private EditText input() {
        return overlay().findViewById(R.id.chat_input_edit_text);
    }

    private void send(String text) throws Exception {
        // Sets the text, clicks send, then idles 500 so the send has started before the caller
        // checks anything.
        input().setText(text);
        overlay().findViewById(R.id.chat_input_iv_send).performClick();
        game.idle(500);
    }

    /** The messages of mine that the server stored in the chat with Bob. */
    private List<ChatProtobuf.ZMMessage> sent() {
        // The server stores both sides of the chat in one list, so Bob's messages are filtered out
        // by sender.
        List<ChatProtobuf.ZMMessage> mine = new ArrayList<>();
        for (ChatProtobuf.ZMMessage message : ChatServer.messages(me, 1, bob())) {
            if (message.getSenderUserId().equals(me)) {
                mine.add(message);
            }
        }
        return mine;
    }

    /** Long-presses a message and picks an entry of its menu. */
    private void menu(String message, String entry) throws Exception {
        // The menu opens outside the overlay, so inWindows searches every window for the entry;
        // the click goes to the entry text's parent view.
        shown(message).performLongClick();
        game.idle(300);
        TextView item = inWindows(entry);
        assertNotNull(entry, item);
        ((View) item.getParent()).performClick();
        game.idle(300);
    }

    /** The newest stored message of the chat, or null (the database is not read on the main thread). */
    private static ChatMessage latestOf(String channelId) throws Exception {
        // Runs the query on a new single-thread executor because the database is not read on the
        // main thread; get() waits for it.
        List<ChatMessage> latest = Executors.newSingleThreadExecutor().submit(() ->
                ChatServiceManager.getInstance().getMessageService().queryLastMessage(1, channelId, 1)).get();
        return latest.isEmpty() ? null : latest.get(0);
    }

    @Test
    public void typedTextIsSentAndShownAsOwn() throws Exception {
        openChatWithBob("s-send");
        send("hello Bob");
        until(() -> sent().size() == 1 && shown("hello Bob") != null);
        assertEquals("hello Bob", sent().get(0).getContent());
        until(() -> latestOf(bob()).getStatus() == 3);
        // The input is empty again after the send.
        assertEquals("", input().getText().toString());
    }

    @Test
    public void emojiPanelPutsTheEmojiInTheInput() throws Exception {
        openChatWithBob("s-emoji");
        // Opens the emoji panel; the click on the first emoji cell's parent writes "[smile]" into
        // the input.
        overlay().findViewById(R.id.chat_input_iv_emoji).performClick();
        game.idle(300);
        View panel = overlay().findViewById(R.id.emoji_panel_root);
        assertTrue(panel.isShown());
        ((View) panel.findViewById(R.id.iv_emoji).getParent()).performClick();
        assertEquals("[smile]", input().getText().toString());
        // the pick is kept among the recent ones
        assertEquals("[smile]", com.minetix.platform.chat.ui.emoji.EmojiManager.INSTANCE.getRecentEmoji().getRecentEmojis().get(0).getUnicode());
    }

    @Test
    public void copyPutsTheMessageOnTheClipboard() throws Exception {
        openChatWithBob("s-copy");
        menu("hi there", "Copy");
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("hi there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void replyCarriesTheRepliedMessage() throws Exception {
        openChatWithBob("s-reply");
        // Reads Bob's msgId before replying, so it can be compared with the replyId that the
        // server stores.
        long bobsMessage = latestOf(bob()).getMsgId();
        menu("hi there", "Reply");
        assertTrue(overlay().findViewById(R.id.layout_reply_tips).isShown());
        send("yes");
        until(() -> sent().size() == 1);
        assertEquals(bobsMessage, sent().get(0).getReplyId());
        // The reply bar is hidden once the reply has gone.
        assertTrue(!overlay().findViewById(R.id.layout_reply_tips).isShown());
    }

    @Test
    public void draftComesBackAfterClosing() throws Exception {
        openChatWithBob("s-draft");
        input().setText("half a thought");
        // Back closes the whole overlay (overlay() becomes null); reopening the same chat brings
        // back the unsent text.
        overlay().findViewById(R.id.iv_back).performClick();
        game.idle(500);
        assertEquals(null, overlay());
        open();
        until(() -> "half a thought".equals(input().getText().toString()));
    }

    @Test
    public void reportGoesToTheServerWithItsText() throws Exception {
        openChatWithBob("s-report");
        menu("hi there", "Report");
        // The report dialog opened by the menu entry; its reason list fills in later, hence the
        // wait for "Other".
        Dialog report = ShadowDialog.getLatestDialog();
        until(() -> find(report.getWindow().getDecorView(), "Other") != null);
        ((View) find(report.getWindow().getDecorView(), "Other").getParent()).performClick();
        // tv_reason opens a second dialog for free text, which then becomes the latest dialog;
        // tv_ok takes the text and btn_right submits the report.
        report.findViewById(R.id.tv_reason).performClick();
        game.idle(300);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_edit_text)).setText("spam links");
        input.findViewById(R.id.tv_ok).performClick();
        report.findViewById(R.id.btn_right).performClick();
        // Passes once the newest report on the server contains the typed text.
        until(() -> !ChatServer.reports().isEmpty() && ChatServer.reports().get(ChatServer.reports().size() - 1).contains("spam links"));
    }

    @Test
    public void tooLongTextIsRefusedWithItsToast() throws Exception {
        openChatWithBob("s-long");
        // The 201 characters are cut to 200 in the input, and the too-long toast shows.
        input().setText(new String(new char[201]).replace('\0', 'x'));
        assertEquals("The message is too long", ShadowToast.getTextOfLatestToast());
        assertEquals(200, input().getText().length());
    }

    /** The game shares; the user picks Bob in the contacts picker: the share dialog. */
    private Dialog shareToBob(String share) throws Exception {
        // Starts the share with selectChannelToSendMessage, waits until Bob is listed in any
        // window, clicks the parent of his name and returns the dialog that opens.
        ChatSDKManager.gameCallSdk(activity, "selectChannelToSendMessage", share);
        until(() -> inWindows("Bob") != null);
        ((View) inWindows("Bob").getParent()).performClick();
        game.idle(300);
        return ShadowDialog.getLatestDialog();
    }

    private static TextView inWindows(String text) throws Exception {
        // Searches each window root in the order GameConsole lists them and returns the first
        // match.
        for (View root : GameConsole.windows()) {
            TextView found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void sharedTextGoesToTheContactAndShowsInTheChat() throws Exception {
        meetBob("s-share");
        Dialog dialog = shareToBob("{\"content\":\"look at this\",\"showType\":1,\"sdkType\":0,\"gameType\":1}");
        // The share dialog shows the shared text before it is confirmed.
        assertNotNull(find(dialog.getWindow().getDecorView(), "look at this"));
        // btn_right confirms the share; the message reaches the server as the user's only message
        // in the chat with Bob.
        dialog.findViewById(R.id.btn_right).performClick();
        until(() -> sent().size() == 1);
        assertEquals("look at this", sent().get(0).getContent());
        // the game asked to come back to it: the chat opens when the game opens it
        assertEquals(null, overlay());
        open();
        until(() -> shown("look at this") != null);
    }

    @Test
    public void shareWhileTheChatIsOpenShowsThePicker() throws Exception {
        openChatWithBob("s-share-open");
        // A share started while the chat is open still brings up the contacts picker.
        ChatSDKManager.gameCallSdk(activity, "selectChannelToSendMessage", "{\"content\":\"look at this\",\"showType\":1,\"sdkType\":0,\"gameType\":1}");
        until(() -> inWindows("Recent chats") != null);
    }

    @Test
    public void editedCardIsSentWithTheNewText() throws Exception {
        meetBob("s-card");
        // showType 1001 with canEditContent 1 and a title "Jackpot" in sdkTypeParam.
        Dialog dialog = shareToBob("{\"content\":\"big win\",\"showType\":1001,\"sdkType\":0,\"gameType\":1,\"extra\":{\"canEditContent\":1,"
                + "\"sdkTypeParam\":{\"titleInfo\":{\"titleArray\":[{\"title\":\"Jackpot\"}]},\"imageInfo\":{\"gameShareMessage\":{}},\"contentInfo\":{\"contentType\":0}}}}");
        // cl_edit opens a text dialog; its tv_ok writes the new text into the share dialog's
        // tv_edit.
        dialog.findViewById(R.id.cl_edit).performClick();
        game.idle(300);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_edit_text)).setText("bigger win");
        input.findViewById(R.id.tv_ok).performClick();
        assertEquals("bigger win", ((TextView) dialog.findViewById(R.id.tv_edit)).getText().toString());
        dialog.findViewById(R.id.btn_right).performClick();
        until(() -> sent().size() == 1);
        // The server copy keeps showType 1001 and the title, but its content is the edited text.
        assertEquals(1001, sent().get(0).getShowType());
        assertEquals("bigger win", sent().get(0).getContent());
        assertTrue(sent().get(0).getSdkTypeParam().contains("Jackpot"));
        open();
        until(() -> shown("bigger win") != null);
    }

    @Test
    public void cancelledShareSendsNothing() throws Exception {
        meetBob("s-cancel");
        Dialog dialog = shareToBob("{\"content\":\"not this\",\"showType\":1,\"sdkType\":0,\"gameType\":1}");
        // btn_left closes the dialog without sending and leaves the picker with Bob still listed.
        dialog.findViewById(R.id.btn_left).performClick();
        game.idle(500);
        assertTrue(!dialog.isShowing());
        assertTrue(sent().isEmpty());
        assertNotNull(inWindows("Bob"));
    }

    @Test
    @Config(qualifiers = "land")
    public void shareInLandscapeGoesThroughItsPicker() throws Exception {
        meetBob("s-land");
        Dialog dialog = shareToBob("{\"content\":\"from the side\",\"showType\":1,\"sdkType\":0,\"gameType\":1}");
        dialog.findViewById(R.id.btn_right).performClick();
        until(() -> sent().size() == 1);
        assertEquals("from the side", sent().get(0).getContent());
        // In landscape, no window lists Bob after the send, so the picker closed along with the
        // dialog.
        assertEquals(null, inWindows("Bob"));
    }

    /** The row of the list that shows the text. */
    private View rowOf(String text) {
        // The text must be shown. The walk climbs to the view whose parent is a RecyclerView, the
        // list item, so findViewById on it looks only inside that one message or conversation row.
        View view = shown(text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void failedMessageIsResentFromItsStatus() throws Exception {
        openChatWithBob("s-resend");
        // With the chat service unavailable, the send fails and the server stores nothing.
        ChatServer.setAvailable("chat", false);
        send("retry me");
        // a failed message's status takes taps (the newest stored message is still Bob's: a failed one isn't counted)
        until(() -> rowOf("retry me").findViewById(R.id.ic_status).isEnabled());
        ChatServer.setAvailable("chat", true);
        // With the service back, tapping the enabled status resends the message; the server then
        // holds it once, and its status icon hides.
        rowOf("retry me").findViewById(R.id.ic_status).performClick();
        until(() -> sent().size() == 1 && "retry me".equals(latestOf(bob()).getContent()));
        assertEquals("retry me", sent().get(0).getContent());
        until(() -> !rowOf("retry me").findViewById(R.id.ic_status).isShown());
    }

    @Test
    public void refusedMessageShowsTheReasonAndIsNotResent() throws Exception {
        openChatWithBob("s-muted");
        // A mute refuses the send; unlike the failure above, tapping its status shows the reason
        // "muted" as a toast and the server still holds nothing.
        ChatServer.mute(me, true);
        send("let me talk");
        until(() -> rowOf("let me talk").findViewById(R.id.ic_status).isEnabled());
        ChatServer.mute(me, false);
        rowOf("let me talk").findViewById(R.id.ic_status).performClick();
        game.idle(500);
        assertEquals("muted", ShadowToast.getTextOfLatestToast());
        assertTrue(sent().isEmpty());
    }

    @Test
    public void translateShowsTheMessageInTheUsersLanguage() throws Exception {
        meetBob("s-translate");
        // A received message in Chinese characters; the translate button on its row leads to
        // "hello alliance" being shown.
        ChatServer.send(bob(), 1, me, "你好 联盟");
        until(() -> "你好 联盟".equals(latestOf(bob()).getContent()));
        open();
        until(() -> shown("你好 联盟") != null);
        rowOf("你好 联盟").findViewById(R.id.ic_translate_send).performClick();
        until(() -> shown("hello alliance") != null);
    }

    @Test
    public void cardTapGoesToTheGame() throws Exception {
        meetBob("s-cardtap");
        // A card sent by the game with canClick 1 and clickParam rally:42; tapping its content
        // sends the clickParam in the game's onClickGameShareMessage callback.
        ChatSDKManager.gameCallSdk(activity, "sendMessage", "{\"channelType\":1,\"channelId\":\"" + bob() + "\",\"content\":\"join my rally\","
                + "\"showType\":1000,\"sdkType\":0,\"gameType\":1,\"extra\":{\"sdkTypeParam\":{\"contentInfo\":{\"contentType\":0,\"canClick\":1,\"clickParam\":\"rally:42\"}}}}");
        until(() -> sent().size() == 1);
        open();
        until(() -> shown("join my rally") != null);
        rowOf("join my rally").findViewById(R.id.ic_message_content).performClick();
        assertTrue(game.await("UnitySendMessage [Temp]ECKWebsocketSDKGameObject.callVoidFun {\"methodName\":\"onClickGameShareMessage\"").contains("rally:42"));
        // the chat steps aside for the game
        assertTrue(!overlay().isShown());
    }

    /** The main screen, with its conversation list. */
    private void openMain() throws Exception {
        // openChatView with empty JSON opens the main screen; the wait holds until Bob's
        // conversation is listed.
        ChatSDKManager.gameCallSdk(activity, "openChatView", "{}");
        until(() -> overlay() != null && shown("Bob") != null);
    }

    /** The main screen's menu: contacts (portrait: over the main screen; landscape: a dialog). */
    private View openContacts() throws Exception {
        // iv_more opens the menu. The loop keeps the first window root that holds the contacts
        // entry, since in landscape the menu may live in another window.
        overlay().findViewById(R.id.iv_more).performClick();
        game.idle(300);
        View entry = null;
        for (View root : GameConsole.windows()) {
            entry = entry != null ? entry : root.findViewById(R.id.ll_menu_address);
        }
        entry.performClick();
        until(() -> inWindows("Recent chats") != null);
        // Returns the view two levels above the "Recent chats" text; callers look for contacts
        // inside it.
        return (View) inWindows("Recent chats").getParent().getParent();
    }

    @Test
    public void deletedConversationSendsTheCommandAndClearsItsMessages() throws Exception {
        meetBob("s-delete");
        openMain();
        View row = rowOf("Bob");
        // Delete takes two taps: the first shows the confirm button on the same row.
        row.findViewById(R.id.fl_conversation_delete).performClick();
        assertTrue(row.findViewById(R.id.fl_conversation_confirm_delete).isShown());
        row.findViewById(R.id.fl_conversation_confirm_delete).performClick();
        until(() -> shown("Bob") == null);
        // Passes once the server has recorded the command "<me> 3" followed by the channel's JSON
        // for Bob's chat.
        until(() -> ChatServer.commands().contains(me + " 3 {\"channelId\":\"" + bob() + "\",\"channelType\":1}"));
        ChatSDKManager.gameCallSdk(activity, "openChatView", "{\"channelType\":1,\"channelId\":\"" + bob() + "\"}");
        until(() -> overlay() != null && input() != null);
        game.idle(500);
        // Reopening the deleted chat shows none of the old messages.
        assertEquals(null, shown("hi there"));
    }

    @Test
    public void searchKeepsTheMatchingConversations() throws Exception {
        meetBob("s-search");
        ChatServer.addUser(me + "-eve", "Eve");
        ChatServer.send(me + "-eve", 1, me, "hey");
        openMain();
        until(() -> shown("Eve") != null);
        ((EditText) overlay().findViewById(R.id.search_src_text)).setText("ev");
        until(() -> shown("Bob") == null && shown("Eve") != null);
    }

    @Test
    public void contactOpensItsChat() throws Exception {
        meetBob("s-contacts");
        openMain();
        View contacts = openContacts();
        ((View) find(contacts, "Bob").getParent()).performClick();
        until(() -> shown("hi there") != null && input() != null);
    }

    @Test
    public void groupListOpensTheGroupChat() throws Exception {
        meetBob("s-groups");
        // Eve writes on type 2 to the group id me-g, so the user has one group.
        ChatServer.send(me + "-eve", 2, me + "-g", "group hello");
        game.idle(500);
        openMain();
        View contacts = openContacts();
        ((View) find(contacts, "Group chat").getParent()).performClick();
        // Waits until the "Group chat" text found is the title view, which tells the group list
        // screen apart from the contacts entry of the same name.
        until(() -> find(overlay(), "Group chat") != null && find(overlay(), "Group chat").getId() == R.id.tv_title);
        View groupList = (View) find(overlay(), "Group chat").getParent().getParent();
        androidx.recyclerview.widget.RecyclerView groups = groupList.findViewById(R.id.recycler_view);
        // The list holds one row, the group that Eve wrote to; tapping it opens that group's chat.
        until(() -> groups.getChildCount() == 1);
        groups.getChildAt(0).performClick();
        until(() -> shown("group hello") != null && input() != null);
    }

    @Test
    public void olderPagesLoadAndTheSpringboardLeadsBack() throws Exception {
        meetBob("s-pages");
        // 25 messages are more than one page of 20, so m1 only shows after paging.
        for (int i = 1; i <= 25; i++) {
            ChatServer.send(bob(), 1, me, "m" + i);
        }
        until(() -> "m25".equals(latestOf(bob()).getContent()));
        ChatSDKManager.gameCallSdk(activity, "openChatView", "{\"channelType\":1,\"channelId\":\"" + bob() + "\"}");
        until(() -> shown("m25") != null);
        androidx.recyclerview.widget.RecyclerView list = overlay().findViewById(R.id.rv_chat);
        // a page is 20 messages: the older ones come as the user reaches the top
        until(() -> {
            list.scrollToPosition(0);
            return shown("m1") != null;
        });
        // While the list is scrolled to the top, a new message shows the new-message button;
        // tapping it brings m26 into view and hides the button.
        ChatServer.send(bob(), 1, me, "m26");
        until(() -> overlay().findViewById(R.id.tv_chat_have_new_message).isShown());
        overlay().findViewById(R.id.tv_chat_have_new_message).performClick();
        until(() -> shown("m26") != null && !overlay().findViewById(R.id.tv_chat_have_new_message).isShown());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeTabsCountTheUnreadMessages() throws Exception {
        meetBob("s-tabs");
        // Bob's second message leaves two unread, which the landscape list shows as "2" once
        // iv_expand opens it.
        ChatServer.send(bob(), 1, me, "are you there");
        until(() -> "are you there".equals(latestOf(bob()).getContent()));
        ChatSDKManager.gameCallSdk(activity, "openChatView", "{}");
        until(() -> overlay() != null && overlay().findViewById(R.id.iv_expand) != null);
        overlay().findViewById(R.id.iv_expand).performClick();
        until(() -> shown("Bob") != null);
        assertEquals("2", ((TextView) rowOf("Bob").findViewById(R.id.tv_unread_count)).getText().toString());
    }

    @Test
    public void specialChannelTabTakesMessages() throws Exception {
        meetBob("s-special");
        // the sync of Bob's new chat is over: one asked for while another runs is dropped
        game.idle(500);
        // Eve writes on channel type 1000 to me-k, a channel the user now has, so the main screen
        // gets a second tab.
        ChatServer.send(me + "-eve", 1000, me + "-k", "kingdom news");
        game.idle(500);
        openMain();
        com.google.android.material.tabs.TabLayout tabs = overlay().findViewById(R.id.tab_layout);
        // the channel's tab, named as the server names it; a type the user has no channel of has none
        until(() -> tabs.getTabCount() == 2 && (me + "-k").equals(String.valueOf(tabs.getTabAt(1).getText())));
        tabs.getTabAt(1).select();
        until(() -> shown("kingdom news") != null && input() != null);
        // The server then holds Eve's message and this one on that channel.
        send("hello all");
        until(() -> ChatServer.messages(me, 1000, me + "-k").size() == 2);
        // the channels' refresh after the message keeps the user on its tab
        until(() -> shown("hello all") != null);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeContactOpensItsChatBesideTheTabs() throws Exception {
        meetBob("s-landcontacts");
        // Landscape main screen; picking Bob from the contacts opens his chat and closes the
        // picker, so no window shows "Recent chats".
        ChatSDKManager.gameCallSdk(activity, "openChatView", "{}");
        until(() -> overlay() != null && overlay().findViewById(R.id.iv_more) != null);
        View contacts = openContacts();
        ((View) find(contacts, "Bob").getParent()).performClick();
        until(() -> shown("hi there") != null && inWindows("Recent chats") == null);
    }
}
