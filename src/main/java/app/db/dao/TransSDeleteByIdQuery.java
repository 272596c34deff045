package app.db.dao;

/**
 * Single-row delete. The caller binds the id at index 1.
 */
public final class TransSDeleteByIdQuery extends o2.w_2 {
    public TransSDeleteByIdQuery(o2.r_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM TransSEntity WHERE id = ?";
    }
}
