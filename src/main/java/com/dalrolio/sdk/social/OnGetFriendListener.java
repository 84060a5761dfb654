/*
 * Callback that receives a friend list wrapped in an EPResult.
 */
package com.dalrolio.sdk.social;

import com.dalrolio.sdk.EPFriend;
import com.dalrolio.sdk.EPResult;

import java.util.List;

public interface OnGetFriendListener {
    void onFriends(EPResult<List<EPFriend>> result);
}
