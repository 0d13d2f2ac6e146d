// Stand-in under the invented name room.Database for androidx.room.RoomDatabase (through the
// minified j1.t_2, so one database object fits every name the code gives it).
package room;

public abstract class Database extends j1.t_2 {
}
