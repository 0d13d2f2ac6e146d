// Stand-in for com.yuyakaido.android.cardstackview.StackFrom (CardStackView 2.3, not served by Maven
// Central): where the cards behind the top card show.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    TopAndLeft,
    TopAndRight,
    Bottom,
    BottomAndLeft,
    BottomAndRight,
    Left,
    Right
}
