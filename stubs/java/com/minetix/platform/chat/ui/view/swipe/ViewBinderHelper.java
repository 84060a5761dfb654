/*
 * Stand-in for the swipe-reveal layout's list helper (repackaged by the chat UI, served by no
 * registry): it keeps which row (by id) is open across the recycling of their layouts, and with
 * "open only one" closes the others when a row opens.
 */
package com.minetix.platform.chat.ui.view.swipe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** The layout now shows the row with that id: open if that row was left open. */
    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOnOpenListener(opened -> {
            if (openOnlyOne) {
                for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
                    if (e.getValue() != opened) {
                        e.getValue().close(true);
                        openIds.remove(e.getKey());
                    }
                }
            }
            openIds.add(id);
        });
    }

    public void closeAll() {
        openIds.clear();
        for (SwipeRevealLayout layout : layouts.values()) {
            layout.close(true);
        }
    }
}
