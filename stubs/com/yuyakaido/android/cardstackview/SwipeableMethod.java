// Stand-in for com.yuyakaido.android.cardstackview.SwipeableMethod (CardStackView 2.3, not served by
// Maven Central): which swipes the stack accepts.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None
}
