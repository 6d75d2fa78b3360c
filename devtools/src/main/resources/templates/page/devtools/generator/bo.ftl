package [=boPackage];

import [=poPackage].[=poClass];
import com.nortavio.core.lang.LoginUser;

import java.util.Date;

/**
 * @description [=comment]
 */
public class [=boClass] extends [=poClass] {

    public void init(LoginUser user) {
        update(user);
        setCreateUser(getUpdateUser());
        setCreateTime(getUpdateTime());
        setDeleteFlag(0);
    }

    public void update(LoginUser user) {
        setUpdateUser(user.getUserId());
        setUpdateTime(new Date());
    }
}
