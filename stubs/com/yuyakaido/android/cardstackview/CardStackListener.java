// Stand-in for com.yuyakaido.android.cardstackview.CardStackListener (CardStackView 2.3, not served by
// Maven Central): the card callbacks, with the library's DEFAULT no-op listener.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/**
 * Callbacks for card drags, swipes, rewinds, cancels, appearances and disappearances; DEFAULT
 * ignores them all.
 */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);

    CardStackListener DEFAULT = new CardStackListener() {
        @Override
        public void onCardDragging(Direction direction, float ratio) {
        }

        @Override
        public void onCardSwiped(Direction direction) {
        }

        @Override
        public void onCardRewound() {
        }

        @Override
        public void onCardCanceled() {
        }

        @Override
        public void onCardAppeared(View view, int position) {
        }

        @Override
        public void onCardDisappeared(View view, int position) {
        }
    };
}
