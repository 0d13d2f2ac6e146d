// Stand-in under the invented name room.RoomDatabase for androidx.room.RoomDatabase (through
// room.Database and j1.t_2, so one database object fits every name the code gives it).
package room;

public abstract class RoomDatabase extends Database {
}
