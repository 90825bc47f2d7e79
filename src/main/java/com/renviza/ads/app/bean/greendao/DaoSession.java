package com.renviza.ads.app.bean.greendao;

import com.renviza.ads.app.bean.db.LookRecordBean;
import com.renviza.ads.app.bean.db.NovelLookRecordBean;

import java.util.Map;

import md.c_2;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import qd.a_2;

/**
 * Holds one DAO per entity, each with its own copy of the shared configuration.
 */
public class DaoSession extends c_2 {

    private final a_2 lookRecordBeanDaoConfig;
    private final a_2 novelLookRecordBeanDaoConfig;

    private final LookRecordBeanDao lookRecordBeanDao;
    private final NovelLookRecordBeanDao novelLookRecordBeanDao;

    public DaoSession(od.a_2 db, IdentityScopeType type, Map<Class<? extends md.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // Cloned so the identity-scope type set below applies only to this session, not to the map
        // held by DaoMaster.
        lookRecordBeanDaoConfig = daoConfigMap.get(LookRecordBeanDao.class).clone();
        lookRecordBeanDaoConfig.h(type);

        novelLookRecordBeanDaoConfig = daoConfigMap.get(NovelLookRecordBeanDao.class).clone();
        novelLookRecordBeanDaoConfig.h(type);

        lookRecordBeanDao = new LookRecordBeanDao(lookRecordBeanDaoConfig, this);
        novelLookRecordBeanDao = new NovelLookRecordBeanDao(novelLookRecordBeanDaoConfig, this);

        registerDao(LookRecordBean.class, lookRecordBeanDao);
        registerDao(NovelLookRecordBean.class, novelLookRecordBeanDao);
    }
    
    /**
     * Clears both DAOs' per-session configuration state; the tables themselves are untouched.
     */
    public void clear() {
        lookRecordBeanDaoConfig.e();
        novelLookRecordBeanDaoConfig.e();
    }

    public LookRecordBeanDao getLookRecordBeanDao() {
        return lookRecordBeanDao;
    }

    public NovelLookRecordBeanDao getNovelLookRecordBeanDao() {
        return novelLookRecordBeanDao;
    }

}
