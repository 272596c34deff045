package app.db.dao;

/**
 * Deletes every TransVEntity row. Nothing is bound.
 */
public final class TransVDeleteAllQuery extends o2.w_2 {
    public TransVDeleteAllQuery(o2.r_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM TransVEntity";
    }
}
