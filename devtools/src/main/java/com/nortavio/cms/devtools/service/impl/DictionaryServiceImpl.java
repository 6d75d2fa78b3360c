/*
 * Serves dictionary entries for the dev tools screens: paged listing, adding, loading for edit or
 * detail, editing and deleting. Each operation goes through DictionaryDao, with request DTOs
 * copied into DictionaryBo by BeanUtil. Adding refuses a name and code pair that is already stored
 * and marks new rows with type 1. Editing and deleting look up the stored row first and refuse it
 * when its type is 0. Deletion only sets a delete flag through an update; the row itself stays.
 */
package com.nortavio.cms.devtools.service.impl;

import com.nortavio.cms.core.consts.SystemCode;
import com.nortavio.cms.core.lang.DataTableDto;
import com.nortavio.cms.core.lang.DataTableVo;
import com.nortavio.cms.core.support.BaseService;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDeleteDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoAddDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoEditDto;
import com.nortavio.cms.devtools.pojo.dto.DictionaryDoListDto;
import com.nortavio.cms.devtools.pojo.vo.DictionaryDetailVo;
import com.nortavio.cms.devtools.pojo.vo.DictionaryDoListVo;
import com.nortavio.cms.devtools.pojo.vo.DictionaryEditVo;
import com.nortavio.cms.devtools.service.DictionaryService;
import com.nortavio.cms.system.dao.DictionaryDao;
import com.nortavio.cms.system.pojo.bo.DictionaryBo;
import com.nortavio.core.exception.ClientException;
import com.nortavio.core.lang.LoginUser;
import com.nortavio.core.util.BeanUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DictionaryServiceImpl extends BaseService implements DictionaryService {

    private static final Logger log = LoggerFactory.getLogger(DictionaryServiceImpl.class);
    @Autowired
    private DictionaryDao dictionaryDao;

    @Override
    public DataTableVo<DictionaryDoListVo> doList(DataTableDto<DictionaryDoListDto> req) {
        DictionaryBo bo = BeanUtil.build(req.getParam(),DictionaryBo.class);

        // page number is 1-based, derived from the row offset
        if (req.getLength() > 0) {
            // The page number is worked out from the row offset: start 20 with length 10 gives
            // page 3 of 10 rows. A length of 0 or less skips startPage altogether.
            startPage(req.getStart() / req.getLength() + 1,req.getLength());
        }

        List<DictionaryBo> list = dictionaryDao.list(bo);

        return dataTable(req,list,DictionaryDoListVo.class);
    }

    @Override
    public void doAdd(DictionaryDoAddDto req, LoginUser user) {

        DictionaryBo query = new DictionaryBo();
        query.setName(req.getName());
        query.setCode(req.getCode());
        // The probe carries both the name and the code. If a row is found, doAdd fails with E8001
        // and passes both values as message arguments.
        DictionaryBo dictionary = dictionaryDao.selectOne(query);
        if (dictionary != null) {
            throw ClientException.build(msa,SystemCode.E8001, new String[]{
                    req.getName(),req.getCode()
            });
        }

        DictionaryBo bo = BeanUtil.build(req, DictionaryBo.class);
        bo.init(user);
        // The id comes from the named sequence through nextseq. Type 1 is what lets doEdit and
        // delete accept this row later, since they reject type 0.
        bo.setId(nextseq("SEQ_T_SYS_DICTIONARY"));
        bo.setType(1);

        dictionaryDao.insert(bo);
    }

    @Override
    public DictionaryEditVo edit(String id) {
        DictionaryBo bo = dictionaryDao.selectById(id);
        return BeanUtil.build(bo, DictionaryEditVo.class);
    }

    @Override
    public void doEdit(DictionaryDoEditDto req, LoginUser user) {
        DictionaryBo dictionary = dictionaryDao.selectById(req.getId());
        // The type check reads the row already stored under the request's id, not any value sent
        // in the request.
        if (0 == dictionary.getType()) {
            throw ClientException.build(msa,SystemCode.E8002, new String[]{
            });
        }

        // The request fields are copied onto a fresh bo, and update(user) stamps it before the DAO
        // writes it.
        DictionaryBo bo = BeanUtil.build(req,DictionaryBo.class);
        bo.update(user);

        dictionaryDao.update(bo);
    }

    @Override
    public DictionaryDetailVo detail(String id) {
        DictionaryBo bo = dictionaryDao.selectById(id);
        return BeanUtil.build(bo,DictionaryDetailVo.class);
    }

    @Override
    public void delete(DictionaryDeleteDto req, LoginUser user) {
        DictionaryBo dictionary = dictionaryDao.selectById(req.getId());
        if (0 == dictionary.getType()) {
            throw ClientException.build(msa,SystemCode.E8002, new String[]{
            });
        }

        // This is a soft delete: the same update path as doEdit is used, with the delete flag set
        // to 1.
        DictionaryBo bo = BeanUtil.build(req,DictionaryBo.class);
        bo.update(user);
        bo.setDeleteFlag(1);
        dictionaryDao.update(bo);
    }

}
