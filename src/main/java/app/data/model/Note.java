package app.data.model;

/**
 * A note as stored in the note table. Dates are kept as the server's ISO text; isSynced is false
 * for a note not yet sent to the server.
 */
public final class Note {
    public final String noteId;
    public final boolean canDelete;
    public final boolean canUpdate;
    public final String content;
    public final String createDate;
    public final String lastUpdatedDate;
    public final boolean isSynced;

    public Note(String noteId, boolean canDelete, boolean canUpdate, String content, String createDate, String lastUpdatedDate, boolean isSynced) {
        this.noteId = noteId;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.content = content;
        this.createDate = createDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.isSynced = isSynced;
    }
}
