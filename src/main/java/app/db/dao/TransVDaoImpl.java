package app.db.dao;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import entity.TransVEntity;

/**
 * Reads and writes TransVEntity rows. All four statement holders are kept as fields.
 */
public final class TransVDaoImpl implements TransVDao {

    public final o2.r_2 database;

    public final TransVInsertAdapter insertAdapter;

    public final TransVUpdateAdapter updateAdapter;

    public final TransVDeleteByIdQuery deleteByIdStatement;

    public final TransVDeleteAllQuery deleteAllStatement;

    public TransVDaoImpl(o2.r_2 database) {
        this.database = database;
        this.insertAdapter = new TransVInsertAdapter(database);
        this.updateAdapter = new TransVUpdateAdapter(database);
        this.deleteByIdStatement = new TransVDeleteByIdQuery(database);
        this.deleteAllStatement = new TransVDeleteAllQuery(database);
    }

    @Override
    public Object insert(final TransVEntity conversation, final UpsertContinuation $completion) {
        // The write itself happens in InsertRowCallable. This method only passes it and the
        // continuation to ac.b_2.k.
        return ac.b_2.k(database, new InsertRowCallable(this, conversation), $completion
        );
    }

    @Override
    public Object update(final TransVEntity conversation, final UpsertContinuation $completion) {
        return ac.b_2.k(database, new UpdateRowCallable(this, conversation), $completion
        );
    }

    @Override
    public Object deleteById(final long id, final uc.d_2<? super rc.h_2> $completion) {
        return ac.b_2.k(database, new Callable<rc.h_2>() {
            @Override
            public rc.h_2 call() {
                final o2.w_2 deleteByIdQuery = deleteByIdStatement;
                s2.f_2 statement = deleteByIdQuery.a();
                statement.W(1, id);
                database.c();
                try {
                    statement.y();
                    database.p();
                    // The return value is computed inside try. The finally block still runs k()
                    // and d(statement) before the value reaches the caller.
                    return rc.h_2.a;
                } finally {
                    database.k();
                    deleteByIdQuery.d(statement);
                }
            }
        }, $completion
        );
    }

    @Override
    public Object deleteAll(final uc.d_2<? super rc.h_2> $completion) {
        return ac.b_2.k(database, new Callable<rc.h_2>() {
            @Override
            public rc.h_2 call() {
                final o2.w_2 deleteAllQuery = deleteAllStatement;
                // There is no bind step, because DELETE FROM TransVEntity has no placeholders.
                s2.f_2 statement = deleteAllQuery.a();
                database.c();
                try {
                    statement.y();
                    database.p();
                    return rc.h_2.a;
                } finally {
                    database.k();
                    deleteAllQuery.d(statement);
                }
            }
        }, $completion
        );
    }

    @Override
    public Object findById(final long id, final UpsertContinuation $completion) {
        final String query = "SELECT * from TransVEntity WHERE id = ?";

        // A new statement per call, bound before ac.b_2.i runs the callable, so separate lookups
        // never share bindings.
        final o2.t_2 statement = o2.t_2.m(query, 1);

        statement.W(1, id);

        final CancellationSignal cancellationSignal = new CancellationSignal();

        return ac.b_2.i(database, cancellationSignal, new QueryRecordCallable(this, statement),
                $completion);
    }

    @Override
    public Object upsert(final TransVEntity entity, final uc.d_2<? super Integer> $completion) {
        // Delegates to TransVDao.DefaultImpls.upsert and passes this DAO.
        return TransVDao.DefaultImpls.upsert(this, entity, $completion);
    }

    @Override
    public o2.u_2 getAll() {
        // Returns every row, newest first by id, with no filter.
        final String query = "SELECT * FROM TransVEntity ORDER BY id DESC";

        final o2.t_2 statement = o2.t_2.m(query, 0);


        // The statement passes to TransVAllCallable and is not touched again here. That callable
        // calls v() on it.
        return database.e.b(new String[]{"TransVEntity"}, false, new TransVAllCallable(this,
                statement));
    }

}
