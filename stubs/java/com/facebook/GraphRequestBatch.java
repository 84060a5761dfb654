/*
 * Stand-in for the Facebook SDK (a sign-in and social service that can't run here): only the
 * members the app calls. Its one account is derived from the app asking; the Graph answers come
 * from that account, share dialogs report success for what they can show, and there is no
 * deferred app link.
 */
package com.facebook;

import java.util.Arrays;
import java.util.List;

public class GraphRequestBatch {
    final List<GraphRequest> requests;

    public GraphRequestBatch(GraphRequest... requests) {
        this.requests = Arrays.asList(requests);
    }
}
