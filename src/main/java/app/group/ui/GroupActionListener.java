/*
 * Receives a group user's item clicks, acceptances and declines.
 */
package app.group.ui;

import app.group.model.GroupUser;

public interface GroupActionListener {
    void onItemClick(GroupUser group);

    void onAccept(GroupUser group);

    void onDecline(GroupUser group);
}
