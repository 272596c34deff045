package app.db.dao;

/**
 * Single-row delete by id. The caller binds the id at index 1.
 */
public final class TransVDeleteByIdQuery extends o2.w_2 {
    public TransVDeleteByIdQuery(o2.r_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM TransVEntity WHERE id = ?";
    }
}
