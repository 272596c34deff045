package app.db.dao;

/**
 * Deletes every TransSEntity row. The SQL takes no arguments.
 */
public final class TransSDeleteAllQuery extends o2.w_2 {
    public TransSDeleteAllQuery(o2.r_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM TransSEntity";
    }
}
