/*
 * Applies one LangSEntity update inside a transaction and returns the number of rows changed,
 * which is 0 when no row has that id. A thrown error skips setTransactionSuccessful, so
 * endTransaction rolls back.
 */
package app.db.dao;

import app.entities.LangSEntity;
import java.util.concurrent.Callable;

public final class LangSUpdateCall implements Callable<Integer> {
    public final LangSDaoImpl dao;
    public final LangSEntity entity;

    public LangSUpdateCall(LangSDaoImpl dao, LangSEntity langSEntity) {
        this.dao = dao;
        this.entity = langSEntity;
    }

    @Override
    public Integer call() {
        this.dao.__db.beginTransaction();
        try {
            int updated = this.dao.__updateAdapter.handle(this.entity);
            this.dao.__db.setTransactionSuccessful();
            return Integer.valueOf(updated);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
