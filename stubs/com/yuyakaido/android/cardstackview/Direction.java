// Stand-in for com.yuyakaido.android.cardstackview.Direction (CardStackView 2.3, not served by Maven
// Central): swipe directions and the library's direction lists.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Direction.Left, Direction.Right);
}
