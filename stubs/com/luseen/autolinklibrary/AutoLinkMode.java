// Stand-in for the AutoLinkTextView library, which is not served: the kinds of links it finds.
package com.luseen.autolinklibrary;

public enum AutoLinkMode {
    MODE_HASHTAG,
    MODE_MENTION,
    MODE_URL
}
