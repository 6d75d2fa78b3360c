package [=daoPackage];

import [=boPackage].[=boClass];

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * @description [=comment]
 */
@Mapper
public interface [=daoClass] {

    /**
     * Rows not deleted that match the fields set in bo.
     */
    List<[=boClass]> list([=boClass] bo);

    [=boClass] selectById(String id);

    void insert([=boClass] bo);

    /**
     * Writes only the fields set in bo.
     */
    void update([=boClass] bo);
}
