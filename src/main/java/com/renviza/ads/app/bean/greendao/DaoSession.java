/*
 * Gives each session its own pair of DAOs, one per history table. Each DAO gets a clone of the
 * config that DaoMaster registered, with a fresh identity scope of the requested type. Cloning
 * keeps cached entities separate between sessions. registerDao links each entity class to its DAO,
 * so the session's generic entity methods can find it.
 */
package com.renviza.ads.app.bean.greendao;

import com.renviza.ads.app.bean.db.LookRecordBean;
import com.renviza.ads.app.bean.db.NovelLookRecordBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig lookRecordBeanDaoConfig;
    private final DaoConfig novelLookRecordBeanDaoConfig;

    private final LookRecordBeanDao lookRecordBeanDao;
    private final NovelLookRecordBeanDao novelLookRecordBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope is not shared with other
        // sessions created from the same map.
        lookRecordBeanDaoConfig = daoConfigMap.get(LookRecordBeanDao.class).clone();
        lookRecordBeanDaoConfig.initIdentityScope(type);

        novelLookRecordBeanDaoConfig = daoConfigMap.get(NovelLookRecordBeanDao.class).clone();
        novelLookRecordBeanDaoConfig.initIdentityScope(type);

        lookRecordBeanDao = new LookRecordBeanDao(lookRecordBeanDaoConfig, this);
        novelLookRecordBeanDao = new NovelLookRecordBeanDao(novelLookRecordBeanDaoConfig, this);

        // Maps the entity class to its DAO, so the inherited session methods can dispatch on an
        // object's class.
        registerDao(LookRecordBean.class, lookRecordBeanDao);
        registerDao(NovelLookRecordBean.class, novelLookRecordBeanDao);
    }
    
    /**
     * Empties both identity caches, so later loads read fresh objects from the database.
     */
    public void clear() {
        lookRecordBeanDaoConfig.clearIdentityScope();
        novelLookRecordBeanDaoConfig.clearIdentityScope();
    }

    public LookRecordBeanDao getLookRecordBeanDao() {
        return lookRecordBeanDao;
    }

    public NovelLookRecordBeanDao getNovelLookRecordBeanDao() {
        return novelLookRecordBeanDao;
    }

}
